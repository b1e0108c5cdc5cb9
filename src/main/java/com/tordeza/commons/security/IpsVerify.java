package com.tordeza.commons.security;

import ips.org.apache.commons.codec.binary.Hex;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class IpsVerify {

	private static final int MD5_KEY_LEN = 128;
	private static final int AES_KEY_LEN = 128;
	private static final int DESEDE_IV_LEN = 8;
	private static final int DESEDE_KEY_LEN = 24;
	private static final String ipsSecretKey = "YOUR_RSA_KEY_PASSWORD";
	private static final String desKey = "YOUR_DES_KEY";
	private static final String desIv = "12345678";
	
	static {
        Security.addProvider(new BouncyCastleProvider());
    }
	
	/***
	 * MD5签名
	 * @param original  原始文本
	 * @param charset   文本编码
	 * @param md5XinXin MD5密钥
	 * @return          签名
	 */
	public static String signMD5(String original,String md5XinXin,String charset){
		return MD5.sign(original+md5XinXin,charset);
	}
	/***
	 * MD5签名
	 * @param original  原始文本,utf-8编码
	 * @param md5XinXin MD5密钥
	 * @return          签名
	 */
	public static String signMD5(String original,String md5XinXin){
		return MD5.sign(original+md5XinXin,"UTF-8");
	}
	/***
	 * MD5验签
	 * @param original  原始文本
	 * @param charset   原始文本编码
	 * @param sgin      签名
	 * @param md5XinXin MD5密钥
	 * @return          验签结果
	 */
	public static boolean verifyMD5(String original,String md5XinXin,String sgin,String charset){
		return MD5.verify(original+md5XinXin, sgin,charset);
	}
	/***
	 * MD5验签
	 * @param original  原始文本,utf-8编码
	 * @param sgin      签名
	 * @param md5XinXin MD5密钥
	 * @return          验签结果
	 */
	public static boolean verifyMD5(String original,String md5XinXin,String sgin){
		return MD5.verify(original+md5XinXin, sgin,"UTF-8");
	}
	
	/**
	 * 生成MD5密钥
	 * @param keySize 未使用,密钥长度固定为128
	 * @return MD5密钥
	 */
	public static String generatorMD5Key(int keySize) {
		return generatorKey(MD5_KEY_LEN);
	}

	/**
	 * AES加密
	 * @param content  内容
	 * @param privkey  AES密钥
	 * @return         内容的加密文本
	 */
	public static String encryptAES(String content, String privkey) {
		return AES.encrypt(content, privkey);
	}

	/**
	 * AES解密
	 * @param content  内容的加密文本
	 * @param pubkey   AES密钥
	 * @return         内容
	 */
	public static String decryptAES(String content, String pubkey) {
		return AES.decrypt(content, pubkey);
	}

	/**
	 * 生成 AES 密钥
	 * @param keySize 未使用,密钥长度固定为128
	 * @return AES密钥
	 */
	public static String generatorAESKey(int keySize) {
		return generatorKey(AES_KEY_LEN);
	}
	/**
	 * 生成3DES密钥(24Byte)
	 * @return 3DES密钥
	 */
	public static String generator3DESKey(){
		return generatorKey(DESEDE_KEY_LEN);
	}
	/**
	 * 生成3DES偏移量(8Byte)
	 * @return 3DES偏移量
	 */
	public static String generator3DESIv(){
		return generatorKey(DESEDE_IV_LEN);
	}
	/**
	 * 加密3DES
	 * @param original  原文字符串
	 * @param key       3DES密钥(24Byte)
	 * @param iv        偏移量(8Byte)
	 * @return 加密后Base64字符串
	 */
	public static String encrypt3DES(String original, String key,String iv){
		return DES.encrypt3DES(original, key, iv);
	}
	/**
	 * 解密3DES
	 * @param encrypt    3DES密文
	 * @param key       3DES密钥(24Byte)
	 * @param iv        偏移量(8Byte)
	 * @return 原文
	 */
	public static String decrypt3DES(String encrypt, String key,String iv){
		return DES.decrypt3DES(encrypt, key, iv);
	}
	
	/***
	 * RSA签名
	 * @param privkey  签名密钥(需要先使用generateRsaKeyPari方法生成密钥对)
	 * @param content  签名内容(UTF-8编码)
	 * @return         签名字符串
	 */
	public static String signMD5withRSA(String privkey,String content) {
		return signMD5withRSA(privkey, content, "UTF-8");
	}
	/***
	 * RSA签名
	 * @param privkey  签名密钥(需要先使用generateRsaKeyPari方法生成密钥对)
	 * @param content  签名内容
	 * @param encode   签名内容编码
	 * @return         签名字符串
	 */
	public static String signMD5withRSA(String privkey,String content, String encode) {
		try {
			PrivateKey priv = OpenSslKey.loadPrivateKey(privkey, ipsSecretKey);
			return Hex.encodeHexString(RSA.sign(priv, StringUtils.getBytes(content,encode)));
		} catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	/**
	 * RSA验签
	 * @param pubkey  验签公钥(需要先使用generateRsaKeyPari方法生成密钥对)
	 * @param content 签名内容(UTF-8编码)
	 * @param sign    签名字符串
	 * @return 验签结果
	 */
	public static boolean verifyMD5withRSA(String pubkey,String content, String sign) {
		return verifyMD5withRSA(pubkey, content, sign, "UTF-8");
	}
	/**
	 * RSA验签
	 * @param pubkey  验签公钥(需要先使用generateRsaKeyPari方法生成密钥对)
	 * @param content 签名内容
	 * @param sign    签名字符串
	 * @param encode  签名内容编码
	 * @return 验签结果
	 */
	public static boolean verifyMD5withRSA(String pubkey,String content, String sign,String encode) {
		try{
			PublicKey pub = OpenSslKey.loadPublicKey(pubkey);
			return RSA.verify(pub, StringUtils.getBytes(content,encode), Hex.decodeHex(sign.toCharArray()));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	public static String encryptRSA(String privkey, String content) {
		try {
			PublicKey pubKey = OpenSslKey.loadPublicKey(privkey);
			return Base64.encode(RSA.encrypt(StringUtils.getBytes(content, "UTF-8"), pubKey));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String decryptRSA(String pubkey, String encContent) {
		try {
			PrivateKey privKey = OpenSslKey.loadPrivateKey(pubkey, ipsSecretKey);
			return new String(RSA.decrypt(Base64.decodeByte(encContent), privKey), "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String encryptCardInfo(String content) {
		return DES.encryptDES(content, desKey, desIv);
	}

	public static String decryptCardInfo(String encContent) {
		return DES.decryptDES(encContent, desKey, desIv);
	}
	
	/**
	 * 生成 RSA 密钥对,密钥长度为 1024位
	 */
	public static SecretKeyPair generateRsaKeyPari(String pwd) {
		return OpenSslKey.generateKeyPari(pwd);
	}
	
	/**
	 * 生成 RSA 密钥对,密钥长度为 1024位
	 */
	public static SecretKeyPair generateRsaKeyPari() {
		return OpenSslKey.generateKeyPari(ipsSecretKey);
	}
	/**
	 * 生成密钥(可用于AES密钥、Rsa私钥密码)
	 * @param keySize 密钥长度(字符数)
	 * @return 密钥
	 */
	public static String generatorKey(int keySize){
		String base = "0123456789ABCDEFGHJKLMNOPQRSTUVWXYZabcdefghjklmnopqrstuvwxyz";  
        SecureRandom random = new SecureRandom();  
        String result = "";
        for (int i = 0; i < keySize; i++) {  
            int number = random.nextInt(base.length());  
            result += base.charAt(number);  
        }  
        return result; 
	}
}
