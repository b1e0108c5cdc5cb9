// Stand-in for the OBU's ESAM (a secure chip, not served): a small file system (MF 3F00, DF0A,
// transparent files, record files by SFI), the issue commands GdCert sends (0084/0082 external
// auth with the transport key FF..FF, 800E erase, 80E0 create, 80D4 load key/PIN, 00D6/00DC
// update, 00B0/00B2 read), an RSA key pair (80CE generate into SFI 0x12/0x11, 80C6 encrypt,
// 0020 PIN + 80C8 decrypt, 80CA sign, 80CC verify), and the OBU authentication answers
// (A6 C0/C1/C2/C3/C6/C7) computed from its keys and stored certificates.
package obusim;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static obusim.ObuCard.bin;
import static obusim.ObuCard.hex;
import static obusim.ObuCard.ok;
import static obusim.ObuCard.sw;

public class ObuEsam {
    private static final String TRANSPORT_KEY = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";

    private final String historical;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> binaries = new HashMap<String, byte[]>();   // "DF/FID"
    private final Map<String, byte[][]> records = new HashMap<String, byte[][]>(); // "DF/SFI"
    private final Map<String, KeyPair> keyPairs = new HashMap<String, KeyPair>();  // "DF/pubSFI"
    private boolean df0a = false;
    private String df = "3F00";
    private String ef;
    private byte[] challenge;
    private String pin;
    private boolean pinOk;
    // authentication state
    private byte[] rnd1;
    private byte[] mk;
    private byte[] h4;
    /** When true the ESAM answers C2 with a wrong HMAC (a forged OBU). */
    public boolean forgeF2 = false;

    /**
     * @param historical the ATR's historical bytes as text: "PSPKI" or "cvpki" name those chips,
     *                   anything else reads as an FM15160
     */
    public ObuEsam(String historical) {
        this.historical = historical;
    }

    public byte[] atr() {
        byte[] h = historical.getBytes();
        byte[] atr = new byte[4 + h.length];
        atr[0] = 0x3B;
        atr[1] = (byte) (0x60 | h.length);
        System.arraycopy(h, 0, atr, 4, h.length);
        return atr;
    }

    public synchronized byte[] process(byte[] apdu) {
        try {
            return command(apdu);
        } catch (Exception e) {
            return sw(0x6F00);
        }
    }

    private byte[] command(byte[] apdu) throws Exception {
        int cla = apdu[0] & 0xFF, ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
        int p3 = apdu.length > 4 ? apdu[4] & 0xFF : 0;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, apdu.length) : new byte[0];
        if (cla == 0x00 && ins == 0xA4) {
            String fid = bin(data);
            if (fid.equals("3F00")) {
                df = "3F00";
                ef = null;
            } else if (fid.equals("DF0A")) {
                if (!df0a)
                    return sw(0x6A82);
                df = "DF0A";
                ef = null;
            } else if (binaries.containsKey(df + "/" + fid)) {
                ef = fid;
            } else {
                return sw(0x6A82);
            }
            pinOk = false;
            return sw(0x9000);
        }
        if (cla == 0x00 && ins == 0x84) {
            challenge = new byte[p3];
            random.nextBytes(challenge);
            return ok(challenge);
        }
        // External authentication here checks the answer only against the transport key and
        // ignores P2, which on an ISO 7816 card names the key to use. Passing sets no security
        // state, so none of the erase, create, key load or update commands in this stub depend on
        // it.
        if (cla == 0x00 && ins == 0x82) {
            boolean pass = challenge != null && bin(data).equals(ObuCard.tripleDes(bin(challenge), TRANSPORT_KEY));
            challenge = null;
            return sw(pass ? 0x9000 : 0x6300);
        }
        if (cla == 0x80 && ins == 0x0E) {
            binaries.clear();
            records.clear();
            keyPairs.clear();
            df0a = false;
            df = "3F00";
            return sw(0x9000);
        }
        if (cla == 0x80 && ins == 0xE0)
            return create(p1, p2, data);
        // Only a PIN (key type FA) is kept. Any other key loaded with this command is acknowledged
        // with 9000 and discarded.
        if (cla == 0x80 && ins == 0xD4) {
            if ((data[0] & 0xFF) == 0xFA)
                pin = bin(data, 5, data.length - 5);
            return sw(0x9000);
        }
        // A wrong PIN always answers 63C2 and never counts down or blocks, unlike ISO 7816 cards,
        // whose 63Cx gives the tries left.
        if (cla == 0x00 && ins == 0x20) {
            pinOk = pin != null && pin.equals(bin(data));
            return sw(pinOk ? 0x9000 : 0x63C2);
        }
        if (cla == 0x00 && (ins == 0xB0 || ins == 0xD6))
            return binary(ins == 0xD6, p1, p2, p3, data);
        if (cla == 0x00 && (ins == 0xB2 || ins == 0xDC)) {
            byte[][] file = records.get(df + "/" + (p2 >> 3));
            if (file == null || p1 < 1 || p1 > file.length)
                return sw(0x6A83);
            if (ins == 0xDC) {
                file[p1 - 1] = data;
                return sw(0x9000);
            }
            return file[p1 - 1] == null ? sw(0x6A83) : ok(file[p1 - 1]);
        }
        if (cla == 0x80 && ins == 0xCE) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            keyPairs.put(df + "/" + p1, pair);
            byte[] modulus = modulus(pair.getPublic());
            byte[] tail = new byte[128];
            tail[125] = 0x01;
            tail[127] = 0x01;
            records.put(df + "/" + p1, new byte[][]{modulus, tail});
            return ok(hex("0080" + bin(modulus)));
        }
        KeyPair own = keyPairs.get(df + "/" + p2);
        if (cla == 0x80 && ins == 0xC6 && own != null)
            return ok(rsa(Cipher.ENCRYPT_MODE, own.getPublic(), data));
        if (cla == 0x80 && ins == 0xCC && own != null) {
            int n = data[0] & 0xFF;
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(own.getPublic());
            s.update(data, 1, n);
            return sw(s.verify(Arrays.copyOfRange(data, 1 + n, data.length)) ? 0x9000 : 0x6988);
        }
        KeyPair priv = keyPairs.get(df + "/" + (p2 + 1));
        if (cla == 0x80 && (ins == 0xC8 || ins == 0xCA) && priv != null) {
            if (!pinOk)
                return sw(0x6982);
            if (ins == 0xC8)
                return ok(rsa(Cipher.DECRYPT_MODE, priv.getPrivate(), data));
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initSign(priv.getPrivate());
            s.update(data);
            return ok(s.sign());
        }
        return sw(0x6D00);
    }

    private byte[] create(int p1, int p2, byte[] data) {
        if (p1 == 0xDF && p2 == 0x0A) {
            df0a = true;
            return sw(0x9000);
        }
        String fid = String.format("%02X%02X", p1, p2);
        int type = data[0] & 0xFF;
        if (type == 0x28) {
            int size = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
            binaries.put(df + "/" + fid, new byte[size]);
        } else if (type == 0x29) {
            records.put(df + "/" + p2, new byte[data[1] & 0xFF][]);
        }
        return sw(0x9000);
    }

    private byte[] binary(boolean update, int p1, int p2, int p3, byte[] data) {
        String fid = ef;
        int offset = ((p1 & 0x7F) << 8) | p2;
        if ((p1 & 0x80) != 0) {
            fid = String.format("%04X", p1 & 0x1F);
            offset = p2;
        }
        byte[] file = fid == null ? null : binaries.get(df + "/" + fid);
        if (file == null)
            return sw(0x6A82);
        // A read with Le 00 returns no data here, whereas ISO 7816 short APDUs read Le 00 as 256
        // bytes.
        int len = update ? data.length : p3;
        if (offset + len > file.length)
            return sw(0x6B00);
        if (update) {
            System.arraycopy(data, 0, file, offset, len);
            return sw(0x9000);
        }
        return ok(Arrays.copyOfRange(file, offset, offset + len));
    }

    /* --------------------------- OBU authentication (A6) --------------------------- */

    /**
     * Answers one authentication request (C0..C7); the reply data starts with the echo byte,
     * or is null for a request it refuses.
     */
    public synchronized byte[] authenticate(byte[] req, byte[] sn) {
        try {
            return auth(req, sn);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] auth(byte[] req, byte[] sn) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(req[0]);
        KeyPair dev = keyPairs.get("DF0A/18");
        switch (req[0] & 0xFF) {
            case 0xC0:
                rnd1 = new byte[32];
                random.nextBytes(rnd1);
                out.write(rnd1);
                out.write(0x01);
                break;
            case 0xC1:
            case 0xC3: {
                byte[] rnd2;
                byte[] channelCert;
                if ((req[0] & 0xFF) == 0xC1) {
                    channelCert = Arrays.copyOfRange(req, 2, req.length - 32);
                    rnd2 = Arrays.copyOfRange(req, req.length - 32, req.length);
                } else {
                    channelCert = certificate(String.format("%04X", 0x1B + req[1]));
                    rnd2 = Arrays.copyOfRange(req, 2, 34);
                }
                byte[] devCert = certificate("001B");
                byte[] rnd3 = concat(rnd1, rnd2);
                byte[] s1 = sign(dev, rnd3);
                mk = new byte[16];
                random.nextBytes(mk);
                byte[] e1 = rsa(Cipher.ENCRYPT_MODE, certKey(channelCert), mk);
                h4 = sha1(concat(rnd3, sha1(tbs(channelCert)), sha1(tbs(devCert)), s1, e1));
                out.write(s1);
                out.write(e1);
                out.write((req[0] & 0xFF) == 0xC1 ? devCert : sn);
                break;
            }
            case 0xC2: {
                byte[] f1 = Arrays.copyOfRange(req, 1, 21);
                if (!Arrays.equals(f1, hmac(concat(h4, "SERVER".getBytes()))))
                    return null;
                byte[] f2 = hmac(concat(h4, "CLIENT".getBytes()));
                if (forgeF2)
                    f2[0] ^= 0x55;
                out.write(f2);
                break;
            }
            case 0xC6: {
                byte[] rnd = new byte[16];
                random.nextBytes(rnd);
                out.write(sn);
                out.write(rnd);
                out.write(sign(dev, concat(sn, rnd)));
                out.write(0x01);
                break;
            }
            case 0xC7: {
                byte[] cipherData = Arrays.copyOfRange(req, 1, 129);
                byte[] signer = Arrays.copyOfRange(req, 129, req.length);
                Signature s = Signature.getInstance("SHA1withRSA");
                s.initVerify(publicKey(records.get("DF0A/19")[0]));
                s.update(cipherData);
                if (!s.verify(signer) || rsa(Cipher.DECRYPT_MODE, dev.getPrivate(), cipherData).length != 48)
                    return null;
                break;
            }
            default:
                return null;
        }
        return out.toByteArray();
    }

    private byte[] certificate(String fid) {
        byte[] file = binaries.get("DF0A/" + fid);
        int len = ((file[0] & 0xFF) << 8) | (file[1] & 0xFF);
        return Arrays.copyOfRange(file, 2, 2 + len);
    }

    private static X509Certificate x509(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] tbs(byte[] der) throws Exception {
        return x509(der).getTBSCertificate();
    }

    private static PublicKey certKey(byte[] der) throws Exception {
        return x509(der).getPublicKey();
    }

    private static PublicKey publicKey(byte[] modulus) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(65537)));
    }

    private static byte[] modulus(PublicKey key) {
        byte[] m = ((java.security.interfaces.RSAPublicKey) key).getModulus().toByteArray();
        return Arrays.copyOfRange(m, m.length - 128, m.length);
    }

    private static byte[] rsa(int mode, java.security.Key key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        return c.doFinal(data);
    }

    private static byte[] sign(KeyPair pair, byte[] data) throws Exception {
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(pair.getPrivate());
        s.update(data);
        return s.sign();
    }

    private static byte[] sha1(byte[] data) throws Exception {
        return java.security.MessageDigest.getInstance("SHA-1").digest(data);
    }

    private byte[] hmac(byte[] data) throws Exception {
        Mac m = Mac.getInstance("HmacSHA1");
        m.init(new SecretKeySpec(mk, "HmacSHA1"));
        return m.doFinal(data);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts)
            out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
