/*
 * Signs and verifies SHA1withRSA signatures through java.security.Signature; both methods catch
 * every exception, print its trace and answer false or null instead of throwing.
 */
package com.android.recharge;

import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * SHA1withRSA signatures (certificate bodies and the OBU's authentication data).
 */
public class RSASignature {

	public static boolean doCheck(RSAPublicKey publicKey, byte[] data, byte[] sign) {
		try {
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(publicKey);
			signature.update(data);
			// A well-formed but wrong signature gives false here; a malformed signature or an
			// unusable key throws instead and also ends as false in the catch.
			return signature.verify(sign);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Null on failure.
	 */
	public static byte[] sign(RSAPrivateKey privateKey, byte[] data) {
		try {
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign(privateKey);
			signature.update(data);
			return signature.sign();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
