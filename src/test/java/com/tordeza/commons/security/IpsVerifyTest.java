/*
 * Round-trip tests of IpsVerify and OpenSslKey. Each test generates its own keys and checks that
 * encrypting and decrypting returns the original text for AES, 3DES and the card-info cipher. It
 * also checks that MD5 and MD5withRSA signatures verify and fail once the text changes. The last
 * test writes RSA keys as PEM, plain or password-encrypted, and reads them back. It then has
 * OpenSslKey.generate write key files whose keys must sign and verify through RSA.
 */
package com.tordeza.commons.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

public class IpsVerifyTest {

    /**
     * Mixes Chinese and ASCII characters, so any charset mismatch in the round trips would show.
     */
    private static final String TEXT = "订单=10086&amount=1.00";

    @Test
    public void aesEncryptThenDecryptGivesTextBack() {
        String key = IpsVerify.generatorAESKey(128);
        String enc = IpsVerify.encryptAES(TEXT, key);
        // Encrypting twice with the same key gives the same result, so encryptAES is
        // deterministic.
        assertEquals(enc, IpsVerify.encryptAES(TEXT, key));
        assertEquals(TEXT, IpsVerify.decryptAES(enc, key));
    }

    @Test
    public void tripleDesAndDesEncryptThenDecryptGiveTextBack() {
        String key = IpsVerify.generator3DESKey();
        String iv = IpsVerify.generator3DESIv();
        String enc = IpsVerify.encrypt3DES(TEXT, key, iv);
        assertTrue(Base64.isBase64(enc));
        assertEquals(TEXT, IpsVerify.decrypt3DES(enc, key, iv));
        // The card-info pair takes no key argument and must still round-trip the text.
        assertEquals(TEXT, IpsVerify.decryptCardInfo(IpsVerify.encryptCardInfo(TEXT)));
    }

    @Test
    public void md5SignVerifiesAndRejectsAlteredText() {
        String key = IpsVerify.generatorMD5Key(0);
        String sign = IpsVerify.signMD5(TEXT, key);
        assertTrue(IpsVerify.verifyMD5(TEXT, key, sign));
        // Appending a single character must make verification fail.
        assertFalse(IpsVerify.verifyMD5(TEXT + "0", key, sign));
    }

    @Test
    public void rsaSignVerifyAndEncryptDecryptWithGeneratedPair() {
        SecretKeyPair pair = IpsVerify.generateRsaKeyPari();
        String sign = IpsVerify.signMD5withRSA(pair.getPrivateKey(), TEXT);
        assertTrue(IpsVerify.verifyMD5withRSA(pair.getPublicKey(), TEXT, sign));
        assertFalse(IpsVerify.verifyMD5withRSA(pair.getPublicKey(), TEXT + "0", sign));
        String enc = IpsVerify.encryptRSA(pair.getPublicKey(), TEXT);
        assertEquals(TEXT, IpsVerify.decryptRSA(pair.getPrivateKey(), enc));
    }

    @Test
    public void openSslKeyWritesPemAndReadsItBack() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair kp = gen.generateKeyPair();
        String pubPem = OpenSslKey.keyToPem(kp.getPublic());
        String priPem = OpenSslKey.keyToPemByDesEde(kp.getPrivate(), "pwd");
        // A password-encrypted private key PEM names DES-EDE3-CBC as its cipher.
        assertTrue(priPem.contains("DES-EDE3-CBC"));
        assertEquals(kp.getPublic(), OpenSslKey.loadPublicKey(pubPem));
        assertEquals(kp.getPrivate(), OpenSslKey.loadPrivateKey(priPem, "pwd"));
        // An unencrypted private key PEM loads through the overload without a password.
        assertEquals(kp.getPrivate(), OpenSslKey.loadPrivateKey(OpenSslKey.keyToPem(kp.getPrivate())));

        // generate() writes Base64 DER key files (through sun.misc.BASE64Encoder)
        File pub = File.createTempFile("pub", ".key");
        File pri = File.createTempFile("pri", ".key");
        // Writes into the two temporary files just created, replacing their empty content.
        OpenSslKey.generate(pub.getPath(), pri.getPath());
        byte[] sign = RSA.sign(RSA.loadPrivateKey(read(pri)), TEXT.getBytes(StandardCharsets.UTF_8));
        assertTrue(RSA.verify(RSA.loadPublicKey(read(pub)), TEXT.getBytes(StandardCharsets.UTF_8), sign));
    }

    private static String read(File f) throws Exception {
        // Read as US_ASCII, since the key files hold Base64 text.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII);
    }
}
