package com.android.recharge;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * RSA keys and encryption of the OBU certificate tool (1024-bit keys).
 */
public class RSAUtils {

	/**
	 * A new 1024-bit key pair under the keys "public" and "private".
	 */
	public static HashMap<String, Object> getKeys() throws NoSuchAlgorithmException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("public", pair.getPublic());
		map.put("private", pair.getPrivate());
		return map;
	}

	/**
	 * PKCS#1 v1.5 encryption with the public key; null on failure.
	 */
	public static byte[] encryptData(RSAPublicKey publicKey, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			return cipher.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Raw RSA decryption with the private key; the leading zero bytes are dropped, the padding
	 * (02 ... 00) is left for the caller. Null on failure.
	 */
	public static byte[] decryptData(RSAPrivateKey privateKey, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			byte[] out = cipher.doFinal(data);
			int i = 0;
			while (i < out.length - 1 && out[i] == 0)
				i++;
			byte[] ret = new byte[out.length - i];
			System.arraycopy(out, i, ret, 0, ret.length);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Public key from the modulus and exponent bytes (big-endian, unsigned); null on failure.
	 */
	public static RSAPublicKey genRSAPublicKey(byte[] modulus, byte[] exponent) {
		try {
			RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(1, exponent));
			return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
