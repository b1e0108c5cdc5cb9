package com.android.cert;

import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;

/**
 * Builds the X.509 certificates of the OBU PKI: every certificate (root, channel, device) is
 * signed with the platform key, SHA1withRSA, valid for ten years.
 */
public class BaseCert {
	/** The platform that signs every certificate (GdCert names its root "ZhongX"). */
	private static final String ISSUER = "CN=ZhongX";
	private static final long TEN_YEARS = 10L * 365 * 24 * 3600 * 1000;

	/**
	 * @param cn         subject common name (the 16-character SN for a device certificate)
	 * @param publicKey  subject key
	 * @param issuerKey  platform private key that signs
	 * @return the certificate, or null when it cannot be built
	 */
	@SuppressWarnings("deprecation")
	public X509Certificate generateCert(String cn, RSAPublicKey publicKey, RSAPrivateKey issuerKey) {
		try {
			long now = System.currentTimeMillis();
			X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
			generator.setSerialNumber(BigInteger.valueOf(now));
			generator.setIssuerDN(new X509Principal(ISSUER));
			generator.setSubjectDN(new X509Principal("CN=" + cn));
			generator.setNotBefore(new Date(now - 24L * 3600 * 1000));
			generator.setNotAfter(new Date(now + TEN_YEARS));
			generator.setPublicKey(publicKey);
			generator.setSignatureAlgorithm("SHA1withRSA");
			return generator.generate(issuerKey);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
