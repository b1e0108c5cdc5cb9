/*
 * Encrypts and decrypts text with AES under a key rebuilt from a key string on every call, and
 * carries ciphertext as uppercase hex. encrypt turns the text into bytes with a charset,
 * encryptOrig enciphers them, and parseByte2HexStr renders the result as hex. decrypt runs the
 * reverse path through parseHexStr2Byte and decryptOrig. Nothing is stored between calls, so both
 * directions need the same key string and the same charset.
 */
package com.tordeza.commons.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AES {

	public static String encrypt(String content, String key) {
		return encrypt(content, key, "utf-8");
	}
	public static String encrypt(String content, String key, String encode) {
		return parseByte2HexStr(encryptOrig(content, key, encode));
	}
	
	public static String decrypt(String content, String key) {
		return decrypt(content, key, "utf-8");
	}
	
	public static String decrypt(String content, String key, String encode) {
		// The charset plays no part in deciphering; a null encode later falls back to the platform
		// default charset.
		byte[] result = decryptOrig(parseHexStr2Byte(content), key);
		try {
			// 按加密时的编码还原文本
			return encode == null ? new String(result) : new String(result, encode);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return new String(result);
		}
	}
	
	/**
	 * 生成 AES 密钥
	 * @param keySize 密钥长度(位)
	 * @return Base64 编码的密钥,失败时返回 null
	 */
	public static String generatorAESKey(int keySize) {
        SecretKey secretKey = null;
		try {
			KeyGenerator keyGen = KeyGenerator.getInstance("AES");	// 构造密钥生成器  
	        
	        // AES accepts 128, 192 or 256 here; other sizes throw an unchecked
	        // InvalidParameterException that this catch does not handle.
	        keyGen.init(keySize);
	        
	        secretKey = keyGen.generateKey();	// 获取原始密钥
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
        if (null == secretKey) {
        	return null;
        }
        // Returns the raw key bytes in Base64, 16 bytes for keySize 128, or null when no AES
        // generator exists.
        return ips.org.apache.commons.codec.binary.Base64.encodeBase64String(secretKey.getEncoded());
    }
	
	public static byte[] encryptOrig(String content, String key, String encode) {
		byte[] resoult = null;
		try {
        KeyGenerator kgen;
			kgen = KeyGenerator.getInstance("AES");// 构造密钥生成器，指定为AES算法
			SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
			// Seeding before first use ties the key to the key string's bytes in the platform
			// default charset; decryptOrig repeats these steps exactly, so both depend on the same
			// string giving the same key.
			secureRandom.setSeed(key.getBytes());
	        kgen.init(128,secureRandom);// 根据用户密码，生成一个密钥  
	        SecretKey secretKey = kgen.generateKey();
	        byte[] encodeFormat = secretKey.getEncoded();// 返回基本编码格式的密钥，如果此密钥不支持编码，则返回null。  
	        SecretKeySpec key2 = new SecretKeySpec(encodeFormat, "AES");// 转换为AES专用密钥 
	        // Only the algorithm is named, so mode and padding are the provider defaults;
	        // decryptOrig uses the same string, which keeps the two compatible.
	        Cipher cipher = Cipher.getInstance("AES");// 创建密码器  
	        byte[] byteContent = content.getBytes(encode);  
	        cipher.init(Cipher.ENCRYPT_MODE, key2);// 初始化  
	        resoult = cipher.doFinal(byteContent);  
	        
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
        
        // Each caught exception is printed and leaves resoult null, so null is the failure signal;
        // a null key or content is not caught and throws.
        return resoult;
	}
	
	public static byte[] decryptOrig(byte[] content, String key) {
		byte[] result = null;
		try {
			KeyGenerator kgen;
			kgen = KeyGenerator.getInstance("AES");
			SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
			secureRandom.setSeed(key.getBytes());
	        kgen.init(128, secureRandom);// 根据用户密码，生成一个密钥  
	        SecretKey secretKey = kgen.generateKey();
	        byte[] encodeFormat = secretKey.getEncoded();// 返回基本编码格式的密钥  
	        SecretKeySpec key2 = new SecretKeySpec(encodeFormat, "AES");// 转换为AES专用密钥
	        Cipher cipher = Cipher.getInstance("AES");// 创建密码器  
	        cipher.init(Cipher.DECRYPT_MODE, key2);// 初始化
	        result = cipher.doFinal(content); // 解密
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}	
		return result;
	}
	
	 public static String parseByte2HexStr (byte buf[]) {
         StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
                 // Masking with 0xFF maps a negative byte into 0–255, e.g. -1 becomes 255, "ff",
                 // then "FF"; 10 gives "a", padded to "0A", so each byte yields two characters.
                 String hex = Integer.toHexString(buf[i] & 0xFF);
                 if (hex.length() == 1) {
                         hex = '0' + hex;
                }
                 sb.append(hex.toUpperCase());
        }
         return sb.toString();
}
	
	public static byte[] parseHexStr2Byte (String hexStr) {
	        if (hexStr.length() < 1)
	                return null;
	        // Integer division drops an odd trailing character, and any non-hex character makes
	        // Integer.parseInt throw NumberFormatException.
	        byte[] result = new byte[hexStr.length()/2];
	        for (int i = 0;i< hexStr.length()/2; i++) {
	                int high = Integer.parseInt(hexStr.substring(i*2, i*2+1), 16);
	                int low = Integer.parseInt(hexStr.substring(i*2+1, i*2+2), 16);
	                // Two nibbles rebuild each byte, e.g. "FF" is 15*16+15 = 255, which the cast
	                // stores as -1.
	                result[i] = (byte) (high * 16 + low);
	        }
	        return result;
	}
	
	
}
