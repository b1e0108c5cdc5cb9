/*
 * Builds a 1024-bit RSA key pair and a self-signed SHA1withRSA certificate with Bouncy Castle, and
 * stores them in a PKCS#12 store under an alias and password. The store and the DER certificate
 * are written to temporary files. The test then checks that HiRSASignUtil signs the same text to
 * the same string whether it loads the key from a file path or from a stream with an alias. It
 * also checks that a verifier built from the certificate, given as a file or as a stream, accepts
 * that signature and rejects it for changed text.
 */
package com.brinofen.itoppay.atc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

public class HiRSASignUtilTest {

    @Test
    public void signsWithPkcs12KeyAndVerifies() throws Exception {
        // self-signed test certificate (its own root) in a PKCS#12 store made here
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair kp = gen.generateKeyPair();
        X509V3CertificateGenerator cg = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=test");
        cg.setSerialNumber(BigInteger.ONE);
        cg.setIssuerDN(name);
        cg.setSubjectDN(name);
        // Valid from one minute ago until 86400000 ms (24 hours) from now, so the certificate is
        // already valid when used, even with small clock differences.
        cg.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        cg.setNotAfter(new Date(System.currentTimeMillis() + 86400000));
        cg.setPublicKey(kp.getPublic());
        cg.setSignatureAlgorithm("SHA1withRSA");
        X509Certificate cert = cg.generate(kp.getPrivate());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        // The alias "me" and the password "pwd" are the values later passed to the stream-based
        // sign.
        ks.setKeyEntry("me", kp.getPrivate(), "pwd".toCharArray(), new Certificate[] {cert});
        ByteArrayOutputStream p12 = new ByteArrayOutputStream();
        ks.store(p12, "pwd".toCharArray());
        File p12File = File.createTempFile("test", ".p12");
        File rootFile = File.createTempFile("root", ".cer");
        // try-with-resources closes each file before HiRSASignUtil opens it.
        try (FileOutputStream out = new FileOutputStream(p12File)) {
            out.write(p12.toByteArray());
        }
        try (FileOutputStream out = new FileOutputStream(rootFile)) {
            out.write(cert.getEncoded());
        }

        HiRSASignUtil signer = new HiRSASignUtil(p12File.getPath(), "pwd");
        String sign = signer.sign("a=1&b=2");
        HiRSASignUtil other = new HiRSASignUtil();
        // Signing from the file path and from the stream with the alias must give identical
        // strings and identical certificate info.
        assertEquals(sign, other.sign("a=1&b=2", new ByteArrayInputStream(p12.toByteArray()), "pwd", "me"));
        assertEquals(signer.getCertInfo(), other.getCertInfo());

        HiRSASignUtil verifier = new HiRSASignUtil(rootFile.getPath());
        assertTrue(verifier.verify("a=1&b=2", sign, signer.getCertInfo()));
        // Changing a single character of the signed text, b=2 to b=3, must make verification fail.
        assertFalse(verifier.verify("a=1&b=3", sign, signer.getCertInfo()));
        // The same check through the overload that takes the root certificate as a stream instead
        // of the file given to the constructor.
        assertTrue(verifier.verify("a=1&b=2", sign, signer.getCertInfo(), new ByteArrayInputStream(cert.getEncoded())));
    }
}
