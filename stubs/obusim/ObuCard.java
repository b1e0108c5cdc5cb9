// Stand-in for the stored-value card in the OBU's contact slot (a device, not served): answers
// the card APDUs of the OBU SDK (select, read files 0015/0016, balance, PIN, load with MAC1/MAC2
// and TAC, transaction records) from a card id, a balance in fen and a list of records.
// Keys are the stand-in's own test keys; mac2Data() lets a server stand-in answer a load.
package obusim;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ObuCard {
    /** Load key (DLK) of every stand-in card, 2-key 3DES. */
    public static final String LOAD_KEY = "3C9A5E1F7B2D4C6E8A0B1D3F5E7C9A2B";
    /** TAC key of every stand-in card. */
    public static final String TAC_KEY = "A1B2C3D4E5F60718293A4B5C6D7E8F90";

    private final String cardId;       // 20 hex (10 bytes)
    private final String plate;
    private final String pin;
    private int balance;
    private int onlineSeq = 1;
    /** Transaction records (23 bytes each), newest first. */
    private final List<byte[]> records = new ArrayList<byte[]>();

    private String selected = "3F00";
    private boolean pinOk = false;
    private byte[] pending;            // amount4 type1 terminal6 of an initialized load
    private byte[] sessionKey;
    private final Random random = new Random();

    /**
     * @param cardId  20 hex digits
     * @param balance balance in fen
     * @param plate   licence plate (GBK, up to 12 bytes)
     * @param pin     PIN as hex digits, e.g. "123456"
     */
    public ObuCard(String cardId, int balance, String plate, String pin) {
        this.cardId = cardId;
        this.balance = balance;
        this.plate = plate;
        this.pin = pin;
    }

    public synchronized int getBalance() {
        return balance;
    }

    /** Adds a record as the newest one (amount in fen, type 02 load / 06 purchase). */
    private synchronized void addRecord(int amount, String type, String terminal, String dateTime14) {
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        write(r, hex(String.format("%04X", onlineSeq++ & 0xFFFF)));
        write(r, new byte[3]);
        write(r, int4(amount));
        write(r, hex(type));
        write(r, hex(terminal));
        write(r, hex(dateTime14));
        records.add(0, r.toByteArray());
    }

    /** Answer to reset. */
    public byte[] atr() {
        return hex("3B6900008065A20101013D72D6");
    }

    /** One APDU in, the reply (data and SW) out. */
    public synchronized byte[] process(byte[] apdu) {
        if (apdu.length < 4)
            return sw(0x6700);
        int cla = apdu[0] & 0xFF, ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
        int lc = apdu.length > 5 ? apdu[4] & 0xFF : 0;
        byte[] data = new byte[lc];
        if (lc > 0)
            System.arraycopy(apdu, 5, data, 0, Math.min(lc, apdu.length - 5));
        if (cla == 0x00 && ins == 0xA4) {
            String fid = bin(data);
            if (!fid.equals("3F00") && !fid.equals("1001"))
                return sw(0x6A82);
            selected = fid;
            pinOk = false;
            pending = null;
            return sw(0x9000);
        }
        if (cla == 0x00 && ins == 0xB0) {
            int sfi = p1 & 0x1F;
            byte[] file;
            if (sfi == 0x15 && selected.equals("1001"))
                file = file0015();
            else if (sfi == 0x16 && selected.equals("3F00"))
                file = file0016();
            else
                return sw(0x6A82);
            int le = apdu.length > 4 ? apdu[4] & 0xFF : 0;
            if (p2 + le > file.length)
                return sw(0x6B00);
            byte[] out = new byte[le];
            System.arraycopy(file, p2, out, 0, le);
            return ok(out);
        }
        if (cla == 0x80 && ins == 0x5C)
            return ok(int4(balance));
        if (cla == 0x00 && ins == 0x20) {
            pinOk = bin(data).equals(pin.toUpperCase());
            return sw(pinOk ? 0x9000 : 0x63C2);
        }
        if (cla == 0x80 && ins == 0x50 && p1 == 0x00)
            return initializeForLoad(p2, data);
        if (cla == 0x80 && ins == 0x52)
            return creditForLoad(data);
        if (cla == 0x00 && ins == 0xB2) {
            int sfi = p2 >> 3;
            if (sfi != 0x18 || !selected.equals("1001"))
                return sw(0x6A83);
            if (p1 < 1 || p1 > records.size())
                return sw(0x6A83);
            return ok(records.get(p1 - 1));
        }
        return sw(0x6D00);
    }

    // 805000 type 0B keyIndex amount4 terminal6 -> oldBalance4 seq2 keyVersion1 algorithm1 rand4 MAC1(4)
    private byte[] initializeForLoad(int type, byte[] data) {
        if (!selected.equals("1001"))
            return sw(0x6985);
        if (data.length != 11)
            return sw(0x6700);
        byte[] rand = new byte[4];
        random.nextBytes(rand);
        String seq = String.format("%04X", onlineSeq & 0xFFFF);
        String amount = bin(data, 1, 4);
        String terminal = bin(data, 5, 6);
        String typeHex = String.format("%02X", type);
        sessionKey = hex(tripleDes(bin(rand) + seq + "8000", LOAD_KEY));
        String mac1 = mac(sessionKey, bin(int4(balance)) + amount + typeHex + terminal);
        pending = hex(amount + typeHex + terminal);
        return ok(hex(bin(int4(balance)) + seq + "01" + "00" + bin(rand) + mac1));
    }

    // 805200000B date4 time3 MAC2(4) -> TAC4; the balance grows by the amount
    private byte[] creditForLoad(byte[] data) {
        if (pending == null)
            return sw(0x6901);
        if (data.length != 11)
            return sw(0x6700);
        String dateTime = bin(data, 0, 7);
        String expected = mac(sessionKey, bin(pending) + dateTime);
        if (!expected.equals(bin(data, 7, 4)))
            return sw(0x9302);
        int amount = (int) Long.parseLong(bin(pending, 0, 4), 16);
        String type = bin(pending, 4, 1);
        String terminal = bin(pending, 5, 6);
        balance += amount;
        String seq = String.format("%04X", onlineSeq & 0xFFFF);
        addRecord(amount, type, terminal, dateTime);
        pending = null;
        byte[] tacKey = hex(TAC_KEY);
        byte[] singleKey = new byte[8];
        for (int i = 0; i < 8; i++)
            singleKey[i] = (byte) (tacKey[i] ^ tacKey[i + 8]);
        String tac = mac(singleKey, bin(int4(balance)) + seq + bin(int4(amount)) + type + terminal + dateTime);
        return ok(hex(tac));
    }

    /**
     * What a server answers for a load: date and time (14 digits) followed by MAC2, 22 hex in
     * all, for the rand and online sequence number the card gave with MAC1.
     */
    public static String mac2Data(String rand, String onlineSeq, int amount, String type, String terminal,
                                  String dateTime14) {
        byte[] key = hex(tripleDes(rand + onlineSeq + "8000", LOAD_KEY));
        return dateTime14 + mac(key, bin(int4(amount)) + type + terminal + dateTime14);
    }

    private byte[] file0015() {
        byte[] f = new byte[43];
        byte[] issuer = gbk("广东");
        System.arraycopy(issuer, 0, f, 0, issuer.length);
        f[8] = 0x16;                                   // card type: stored value
        f[9] = 0x40;                                   // version: national standard
        System.arraycopy(hex(cardId), 0, f, 10, 10);
        System.arraycopy(hex("20200101"), 0, f, 20, 4);
        System.arraycopy(hex("20391231"), 0, f, 24, 4);
        byte[] p = gbk(plate);
        System.arraycopy(p, 0, f, 28, Math.min(12, p.length));
        f[40] = 0x00;                                  // user type
        f[41] = 0x00;                                  // plate colour: blue
        f[42] = 0x01;                                  // vehicle model
        return f;
    }

    private byte[] file0016() {
        byte[] f = new byte[0x37];
        byte[] name = gbk("张三");
        System.arraycopy(name, 0, f, 2, name.length);
        byte[] id = "440100199001011234".getBytes(Charset.forName("US-ASCII"));
        System.arraycopy(id, 0, f, 22, id.length);
        return f;
    }

    /* ----------------------------- helpers ----------------------------- */

    static String tripleDes(String data, String key16) {
        try {
            byte[] k = hex(key16 + key16.substring(0, 16));
            Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"));
            return bin(c.doFinal(hex(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** PBOC single-DES MAC (80-padding, CBC from zero), first 4 bytes as hex. */
    static String mac(byte[] key8, String data) {
        try {
            byte[] d = hex(data);
            byte[] in = new byte[(d.length / 8 + 1) * 8];
            System.arraycopy(d, 0, in, 0, d.length);
            in[d.length] = (byte) 0x80;
            Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key8, "DES"), new IvParameterSpec(new byte[8]));
            byte[] out = c.doFinal(in);
            return bin(out, out.length - 8, 4);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] ok(byte[] data) {
        byte[] r = new byte[data.length + 2];
        System.arraycopy(data, 0, r, 0, data.length);
        r[data.length] = (byte) 0x90;
        return r;
    }

    static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    static byte[] gbk(String s) {
        return s.getBytes(Charset.forName("GBK"));
    }

    static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String bin(byte[] b) {
        return bin(b, 0, b.length);
    }

    static String bin(byte[] b, int off, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = off; i < off + len; i++)
            sb.append(String.format("%02X", b[i] & 0xFF));
        return sb.toString();
    }
}
