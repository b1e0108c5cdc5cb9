package com.tordeza.commons.security;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DES {

	/**
	 * 3DES加密(CBC/PKCS5Padding)
	 * @param original 原文(UTF-8编码)
	 * @param key      3DES密钥(24Byte)
	 * @param iv       偏移量(8Byte)
	 * @return 加密后Base64字符串
	 */
	public static String encrypt3DES(String original, String key, String iv) {
		return Base64.encode(cipher(Cipher.ENCRYPT_MODE, "DESede", key, iv, StringUtils.getBytes(original, "UTF-8")));
	}

	/**
	 * 3DES解密
	 * @param encrypt 3DES密文(Base64)
	 * @param key     3DES密钥(24Byte)
	 * @param iv      偏移量(8Byte)
	 * @return 原文
	 */
	public static String decrypt3DES(String encrypt, String key, String iv) {
		return StringUtils.getString(cipher(Cipher.DECRYPT_MODE, "DESede", key, iv, Base64.decodeByte(encrypt)), "UTF-8");
	}

	/**
	 * DES加密(CBC/PKCS5Padding)
	 * @param original 原文(UTF-8编码)
	 * @param key      DES密钥(取前8Byte)
	 * @param iv       偏移量(8Byte)
	 * @return 加密后Base64字符串
	 */
	public static String encryptDES(String original, String key, String iv) {
		return Base64.encode(cipher(Cipher.ENCRYPT_MODE, "DES", key, iv, StringUtils.getBytes(original, "UTF-8")));
	}

	/**
	 * DES解密
	 * @param encrypt DES密文(Base64)
	 * @param key     DES密钥(取前8Byte)
	 * @param iv      偏移量(8Byte)
	 * @return 原文
	 */
	public static String decryptDES(String encrypt, String key, String iv) {
		return StringUtils.getString(cipher(Cipher.DECRYPT_MODE, "DES", key, iv, Base64.decodeByte(encrypt)), "UTF-8");
	}

	private static byte[] cipher(int mode, String algorithm, String key, String iv, byte[] data) {
		try {
			byte[] keyBytes = StringUtils.getBytes(key, "UTF-8");
			Key secretKey = SecretKeyFactory.getInstance(algorithm).generateSecret(
					"DESede".equals(algorithm) ? new DESedeKeySpec(keyBytes) : new DESKeySpec(keyBytes));
			Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
			cipher.init(mode, secretKey, new IvParameterSpec(StringUtils.getBytes(iv, "UTF-8")));
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
