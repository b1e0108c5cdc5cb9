/*
 * Loads RSA keys from Base64 DER text and signs, verifies, encrypts and decrypts with them through
 * the JCA. Each method wraps any exception in RuntimeException. The loaders accept the X.509 and
 * PKCS#8 encodings OpenSslKey.generate writes to files.
 */
package com.tordeza.commons.security;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

	/**
	 * 透过私钥字串转为 RSAPrivateKey
	 * @param keyBase64 私钥字串 base64 格式
	 * @return RSAPrivateKey
	 */
	public static RSAPrivateKey loadPrivateKey(String keyBase64) {
		try {
			byte[] keyBytes = Base64.decodeByte(keyBase64);
			// Expects PKCS#8 DER once the Base64 is removed; other encodings make generatePrivate
			// throw, and that exception is rethrown wrapped.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
	   } catch (Exception e) {
       	   throw new RuntimeException(e);
       }
	}
	/**
	 * 透过公钥字串转为 RSAPublicKey
	 * @param keyBase64 公钥字串 base64 格式
	 * @return RSAPublicKey
	 */
	public static RSAPublicKey loadPublicKey(String keyBase64) {
		try{
			byte[] publicKeyBytes = Base64.decodeByte(keyBase64);
			// Expects X.509 SubjectPublicKeyInfo DER once the Base64 is removed.
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
		    KeyFactory keyFacotry = KeyFactory.getInstance("RSA");
		    return (RSAPublicKey) keyFacotry.generatePublic(publicKeySpec);
		} catch (Exception e) {
		   throw new RuntimeException(e);
		}
	}
	/**
	 * RSA签名算法构造
	 * @param priKey RSA 私钥对象
	 * @param original 签名原文
	 * @return 签名值
	 */
	public static byte[] sign(PrivateKey priKey, byte[] original) {
	    try {
	    	KeyFactory.getInstance("RSA");
	    	// MD5withRSA hashes with MD5 and signs with PKCS#1 v1.5 padding, so the signature is
	    	// as long as the modulus: 128 bytes for the 1024-bit keys OpenSslKey generates.
	    	Signature rsa = Signature.getInstance("MD5withRSA");
			rsa.initSign(priKey);
			rsa.update(original);
			return rsa.sign();
	    } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	
	/**
	 * RSA签名算法验签
	 * @param pubKey RSA 公钥对象
	 * @param original 签名原文
	 * @param sign 签名值
	 * @return 验签结果
	 */
	public static boolean verify(PublicKey pubKey, byte[] original, byte[] sign) {
		try {
		    KeyFactory.getInstance("RSA");
		    Signature rsa = Signature.getInstance("MD5withRSA");
			rsa.initVerify(pubKey);
			rsa.update(original);
			// A mismatched signature returns false; only errors such as a malformed signature
			// value throw.
			return rsa.verify(sign);
		} catch (Exception e){
		    throw new RuntimeException(e);
		}
	}

    public static byte[] encrypt(byte[] msg, PublicKey pubKey) {
        try {
            // Only the algorithm is named, so the padding is the provider default; doFinal runs
            // once, so the whole message must fit one RSA block, and longer input is rethrown as
            // RuntimeException.
            Cipher rsa = Cipher.getInstance("RSA");
            rsa.init(Cipher.ENCRYPT_MODE, pubKey);
            return rsa.doFinal(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] decrypt(byte[] enc, PrivateKey priKey) {
        try {
            Cipher rsa = Cipher.getInstance("RSA");
            rsa.init(Cipher.DECRYPT_MODE, priKey);
            return rsa.doFinal(enc);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

}
