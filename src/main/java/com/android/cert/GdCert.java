/*
 * Issues a three-level RSA/X.509 chain (root, channel and device certificates), checks it, and
 * runs challenge-response authentication with a device over the BleApi SAM command channel. Root
 * and channel key pairs come from RSAUtils and are kept as serialized Java objects under
 * bleFilePath. Certificates are written both as DER files there and into card files, through hex
 * APDU strings that BleApi.samCommand sends and BleApi.judgeResp checks for status 0x9000. The
 * static key and certificate fields are shared state: rootPriKey must be set before a channel or
 * device certificate can be made, and the authentication methods read what getAllCert loads.
 */
package com.android.cert;

import com.android.recharge.DES;
import com.android.recharge.HMAC;
import com.android.recharge.RSASignature;
import com.android.recharge.RSAUtils;
import com.android.recharge.SHA1;
import com.lannovio.bluetooth.manage.AuthApi;
import com.lannovio.bluetooth.manage.BleApi;
import com.lannovio.bluetooth.manage.ConfigFile;
import com.lannovio.bluetooth.manage.MyUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class GdCert {
	/**
	 * Shared certificates, set either by the Gen methods during issuance or by getAllCert before
	 * authentication.
	 */
	static X509Certificate rootCert;
	static X509Certificate channelCert;
	static X509Certificate devCert;	
	/**
	 * Key fields stay null until a Gen method or readKeys fills them, and several methods test for
	 * null before use.
	 */
	static RSAPublicKey rootPubKey;
	static RSAPrivateKey rootPriKey;
	static RSAPublicKey channelPubKey;
	static RSAPrivateKey channelPriKey;
	static RSAPublicKey devPubKey;
	/**
	 * File names are appended to this prefix directly, so it must end with a path separator.
	 */
	static String bleFilePath = "/mnt/sdcard/";
	
    /**
     * Collects the messages readIssueFile produces for display; readIssueFile clears it each time
     * it starts.
     */
    public static StringBuffer readSB = new StringBuffer();  
    /**
     * Each message goes to the buffer with a CRLF ending and also to the log file.
     */
    public static void appendSB(String str) {
        readSB.append(str + "\r\n");
        MyUtil.writeLog(str);
    }

	
	/**
	 * Writes the DER encoding to bleFilePath plus filename, replacing any existing file. It
	 * returns false on any I/O or encoding error, which is only printed.
	 */
	private static boolean writeCer(String filename, X509Certificate c) {
		try {
			FileOutputStream out;
			out = new FileOutputStream(bleFilePath + filename);
			out.write(c.getEncoded());
			out.flush();
			out.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	
	
	private static X509Certificate readCer(String filename, RSAPublicKey pubKey) {
		// A null result from readBinFile means the file could not be read, and the method returns
		// null before any parsing.
		byte[] b = ConfigFile.readBinFile(bleFilePath + filename);
		  
		if (b == null)
			return null;

		// With a null pubKey the certificate is only parsed; otherwise loadCertificate also checks
		// its signature and returns null on mismatch.
		X509Certificate ret = loadCertificate(b, pubKey);
		return ret;
	}

	
	//读平台证书
	private static X509Certificate getRootCer() {
		// The root certificate is read with no key, so only its format is checked. getAllCert
		// calls this before readKeys(true), while rootPubKey may still be unset.
		X509Certificate ret = null;
		ret = readCer("root.cer", null);
		return ret;
	}

	
	//读渠道证书
	private static X509Certificate getChannelCer() {
		X509Certificate ret = null;
		// The channel certificate is checked against rootPubKey. If that field is still null,
		// loadCertificate skips the signature check.
		ret = readCer("channel.cer", rootPubKey);
		return ret;
	}

	
	//读设备证书
	private static X509Certificate getDeviceCer(String sn) {
		X509Certificate ret = null;
		// The device certificate file is named by the serial number plus ".cer", as GenDeviceCert
		// writes it, and is checked against rootPubKey.
		ret = readCer(sn + ".cer", rootPubKey);
		return ret;
	}

	//从证书中读取公钥
	private static RSAPublicKey getCertPubKey(X509Certificate cert) {
		// The cast needs an RSA key in the certificate; any other key type throws
		// ClassCastException.
		return (RSAPublicKey) cert.getPublicKey();
	}

	//保存密钥对
	public static boolean saveKeys(boolean type) {
		// True selects the root pair and false the channel pair. Each key is serialized as its own
		// object into its own .dat file, the public file first. An IOException on the private file
		// therefore leaves the public file already replaced. Returns false on any IOException.
		FileOutputStream fos1;
		FileOutputStream fos2;
		ObjectOutputStream oos1;
		ObjectOutputStream oos2;

		String pubKeyFile;
		String priKeyFile;
		if (type){
			pubKeyFile = bleFilePath + "rootPubKey.dat";
			priKeyFile = bleFilePath + "rootPriKey.dat";
		}
		else {
			pubKeyFile = bleFilePath + "channelPubKey.dat";
			priKeyFile = bleFilePath + "channelPriKey.dat";
		}
		try {

			fos1 = new FileOutputStream(pubKeyFile);
			oos1 = new ObjectOutputStream(fos1);
			if (type)
				oos1.writeObject(rootPubKey);
			else 
				oos1.writeObject(channelPubKey);
			oos1.close();

			fos2 = new FileOutputStream(priKeyFile);
			oos2 = new ObjectOutputStream(fos2);
			if (type)
				oos2.writeObject(rootPriKey);
			else
				oos2.writeObject(channelPriKey);   //writeObject 方法负责写入特定类的对象的状态    
            // 清空缓存流  
            oos2.flush();  
  
            // 关闭输出流  
            oos2.close(); 
			return true;
		} catch (IOException e) {
			System.err.println("保存密钥失败!");
			e.printStackTrace();
			return false;
		}
	}

	//读取密钥对
	public static boolean readKeys(boolean type) {
		// Mirrors saveKeys and loads the static fields from the same file names. If the private
		// file fails, the public field has already been overwritten. Any exception, including a
		// wrong class on cast, gives false.
		String pubKeyFile;
		String priKeyFile;
		if (type){
			pubKeyFile = bleFilePath + "rootPubKey.dat";
			priKeyFile = bleFilePath + "rootPriKey.dat";
		}
		else {
			pubKeyFile = bleFilePath + "channelPubKey.dat";
			priKeyFile = bleFilePath + "channelPriKey.dat";
		}
		try {
			ObjectInputStream ois1 = null;

			ois1 = new ObjectInputStream(new FileInputStream(pubKeyFile));

			if (type)
				rootPubKey = (RSAPublicKey) ois1.readObject();
			else
				channelPubKey = (RSAPublicKey) ois1.readObject();
            //使用readObject()方法读取的过程称为对象的反序列化
			ois1.close();

			ObjectInputStream ois2 = new ObjectInputStream(new FileInputStream(priKeyFile));
			if (type)
				rootPriKey = (RSAPrivateKey) ois2.readObject();
			else
				channelPriKey = (RSAPrivateKey) ois2.readObject();
			ois2.close();
			return true;
		} catch (IOException e) {
			System.err.println("读取密钥失败！");
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Reads up to 7 lines of the file named by sn plus ".txt" into deviceKey, so the array needs
	 * at least 7 slots. Read errors are only printed and the result is true in every case, so
	 * callers must judge success by the array contents.
	 */
	private static boolean getDeviceKey(String sn, String[] deviceKey) {
        String FileName = bleFilePath + sn + ".txt";
        try {
            FileReader fr = new FileReader(FileName);
            BufferedReader br = new BufferedReader(fr);
            String line = null;
            int i = 0;
            int index = 0;
            try {
                while ((line = br.readLine()) != null) {
                    // 跳过行首非十六进制字符
                    for (index = 0; index < line.length(); index++) {
                        char c = line.charAt(index);
                        // Only digits and lowercase a–f stop the scan. For "--0a1b" the scan stops
                        // at index 2 and stores "0a1b". A line with none of those characters
                        // becomes an empty string.
                        if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f'))
                            break;
                    }
                    deviceKey[i++] = line.substring(index);
                    if (i >= 7)
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                br.close();
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }


	//生成设备证书
	public static X509Certificate GenDeviceCert(String devSn) {
		// Needs the root private key from GenRootCert or readKeys(true), because it signs the new
		// device certificate.
		if (rootPriKey == null) 
			return null;
		
		String[] SAMCmd = { "80CE121100" };
		int ret;

    	// The command array is passed in and out: after judgeResp accepts the reply, SAMCmd[0]
    	// holds the card's response hex, which the next lines slice.
    	ret = BleApi.samCommand(1, SAMCmd);
    	
		if (0 != ret) {
			return null;
		}
		
		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) {
			return null;
		}
		
		// Skips the first 4 hex characters and takes the next 256, which is the 128-byte modulus
		// getPubKey requires. A reply shorter than 260 characters throws
		// StringIndexOutOfBoundsException.
		String pubKeyHex = SAMCmd[0].substring(4, 260);
		devPubKey = getPubKey(pubKeyHex);
		// 2.生成设备证书并写入文件
		BaseCert bc = new BaseCert();
		// The device key is signed by the root private key with devSn as the subject name. The
		// file write's boolean result is not checked.
		X509Certificate cert = bc.generateCert(devSn, devPubKey, rootPriKey);
		writeCer(devSn + ".cer", cert);
		return cert;
	}

	//生成渠道证书
	public static X509Certificate GenChannelCert() {
		// Each call makes a fresh channel key pair and overwrites the saved channel key files and
		// channel.cer. Certificates tied to the old channel key no longer match.
		if (rootPriKey == null) 
			return null;
		HashMap<String, Object> map = null;
		try {
			// 生成渠道密钥对
			map = RSAUtils.getKeys();
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		channelPubKey = (RSAPublicKey) map.get("public");
		channelPriKey = (RSAPrivateKey) map.get("private");
		saveKeys(false);
		
		// 2.生成渠道证书并写入文件
		BaseCert bc = new BaseCert();
		// The channel certificate is signed with rootPriKey, so it verifies under rootPubKey in
		// getChannelCer.
		X509Certificate cert = bc.generateCert("ZhongX", channelPubKey, rootPriKey);
		writeCer("channel.cer", cert);
		return cert;
	}
	
	//生成平台ROOT证书
	public static X509Certificate GenRootCert() {
		// 1.生成平台PubKey， PriKey

		HashMap<String, Object> map = null;
		try {
			// Both keys of the new pair are taken from the map by the keys "public" and "private".
			map = RSAUtils.getKeys();
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		rootPubKey = (RSAPublicKey) map.get("public");
		rootPriKey = (RSAPrivateKey) map.get("private");
		// Replaces the saved root key files. Channel and device certificates signed by the
		// previous root no longer verify under rootPubKey.
		saveKeys(true);
		// 2.生成平台证书并写入文件
		BaseCert bc = new BaseCert();
		// Self-signed: the same pair supplies the certified key and the signing key, which is why
		// getRootCer reads it without a check key.
		X509Certificate cert = bc.generateCert("ZhongX", rootPubKey, rootPriKey);
		writeCer("root.cer", cert);
		return cert;
	}

	// 获取平台，渠道及终端证书, 平台公私钥
	public static boolean getAllCert() {
		//1. read Rootcert 
		
		rootCert = getRootCer( );
		// The order matters: readKeys(true) must succeed before the channel and device
		// certificates are read, because their signature checks use rootPubKey.
		if (rootCert == null) return false;
		if (!readKeys(true)) return false;

		//2.   Read channelcert
		channelCert = getChannelCer();
		if (channelCert == null) {
			return false;
		}
		if (!readKeys(false)) return false;

		//3.   Read sn
		String sn = BleApi.readSn();
		if (null == sn) 
			return false;

		// 4.Read devcert and devpubkey
		devCert = getDeviceCer(sn);
		if (devCert == null) {
			return false;
		}
		// devPubKey is what the authentication methods use to check the device signature S1.
		devPubKey = getCertPubKey(devCert);
		if (devPubKey == null) 
			  return false;
		
		return true;
	}
	
	
	
	
	// 终端认证
	public static boolean Gd_authenObu_old() {
				
		// Each step needs the one before it and returns false on the first failure. The device's
		// random Rnd1 and the local Rnd2 are joined, the device's signature over them is checked,
		// a session key MK is recovered from E1, and both sides prove they hold MK through HMACs.
		if (!getAllCert()) 
			return false;
		
		// 1.OBU认证      C0
		if (!AuthApi.auth_C0()) {
			return false;
		}
		// Rnd1 must be at least 32 bytes, since 32 bytes of it are copied into Rnd3 and keyData.
		byte[] Rnd1 = MyUtil.hexToBin(AuthApi.getRnd1());
		// 2.PSAM准备	
		long random = new SecureRandom().nextLong();
		// Only the first 8 bytes come from the random long; bytes 8 to 31 stay zero.
		byte[] Rnd2 = new byte[32];
		byte[] randomByte = MyUtil.longToBytes(random);

		System.arraycopy(randomByte, 0, Rnd2, 0, 8);
		byte[] channelBinCertData;
		try {
			// The channel certificate goes to the device as hex together with Rnd2, so the device
			// can check the channel key it will encrypt E1 under.
			channelBinCertData = channelCert.getEncoded();
		} catch (CertificateEncodingException e2) {
			e2.printStackTrace();
			channelBinCertData = null;
		}

		// 3.OBU请求认证
		if (true != AuthApi.auth_C1((byte) 0x01, MyUtil.binToHex(channelBinCertData, 0, channelBinCertData.length),
				MyUtil.binToHex(Rnd2, 0, 32))) {
			return false;
		}

		// This variant takes the device certificate from the device's reply and checks it against
		// rootPubKey, replacing what getAllCert loaded.
		String strDevCert = AuthApi.getDevCert();
		byte[] binDevCert = MyUtil.hexToBin(strDevCert);
		devCert = loadCertificate(binDevCert, rootPubKey);
		devPubKey = getCertPubKey(devCert);
		if (devPubKey == null) 
			return false;
		// 4.PSAM验证设备签名
		String S1Hex = AuthApi.getS1();
		String E1Hex = AuthApi.getE1();
		byte[] bS1 = MyUtil.hexToBin(S1Hex);
		byte[] bE1 = MyUtil.hexToBin(E1Hex);
		
		// Rnd3 is Rnd1 in bytes 0 to 31 and Rnd2 in bytes 32 to 63, the data S1 must be a
		// signature over.
		byte[] Rnd3 = new byte[64];
		System.arraycopy(Rnd1, 0, Rnd3, 0, 32);
		System.arraycopy(Rnd2, 0, Rnd3, 32, 32);
		MyUtil.writeLog("authenObu: Rnd3 = " + MyUtil.binToHex(Rnd3, 0, 64));

		if (!RSASignature.doCheck(devPubKey, Rnd3, bS1)) {
			MyUtil.writeLog("authenObu: 终端公钥验证S1失败！");
			return false;
		}
		
		// 5.PSAM解密，计算M1
		
		byte[] bM1;
		// E1 is decrypted with the channel private key. The output still holds its leading
		// padding, which the loop below skips.
		bM1 = RSAUtils.decryptData(channelPriKey, bE1);
		
		// 跳过填充，定位到0分隔符之后
		int padLen = 0;
		// Finds the first zero byte, and padLen then points just past it. For bytes 02 5A 00 then
		// the key, padLen ends at 3, and MK is copied from index 3. Without a zero byte padLen
		// becomes length + 1.
		for (; padLen < bM1.length && bM1[padLen] != 0; padLen++) 
			;
		padLen++;
		MyUtil.writeLog("authenObu: M1 len = " + (bM1.length - padLen));

		// 6.计算H2
		byte[] bCert = null;
		byte[] H2 = null;
		try {
			// H2 and H3 are SHA-1 digests of the to-be-signed parts of the channel and device
			// certificates, each 20 bytes as the logs assume.
			bCert = channelCert.getTBSCertificate();
			H2 = new SHA1().getDigestOfBytes(bCert);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		MyUtil.writeLog("authenObu: H2 = " + MyUtil.binToHex(H2, 0, 20));
		// 7. 计算H3
		byte[] H3 = null;
		try {
			bCert = devCert.getTBSCertificate();
			H3 = new SHA1().getDigestOfBytes(bCert);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		MyUtil.writeLog("authenObu: H3 = " + MyUtil.binToHex(H3, 0, 20));
		// 8. 计算T1
		byte[] T1 = new byte[360];
		// T1 layout: Rnd3 at 0–63, H2 at 64–83, H3 at 84–103, S1 at 104–231 and E1 at 232–359, for
		// 360 bytes. S1 and E1 must each be at least 128 bytes or arraycopy throws.
		System.arraycopy(Rnd3, 0, T1, 0, 64);
		System.arraycopy(H2, 0, T1, 64, 20);
		System.arraycopy(H3, 0, T1, 64 + 20, 20);
		System.arraycopy(bS1, 0, T1, 104, 128);
		System.arraycopy(bE1, 0, T1, 232, 128);
		MyUtil.writeLog("authenObu: T1 = " + MyUtil.binToHex(T1, 0, 360));
		// 9. 计算H4
		byte[] H4 = new SHA1().getDigestOfBytes(T1);
		MyUtil.writeLog("authenObu: H4 = " + MyUtil.binToHex(H4, 0, 20));
		// 10. 计算D1
		byte[] D1 = new byte[26];
		// D1 is H4 followed by the 6-byte tag "SERVER", 26 bytes in all. The same buffer is reused
		// with "CLIENT" for the check value.
		System.arraycopy(H4, 0, D1, 0, 20);
		System.arraycopy("SERVER".getBytes(), 0, D1, 20, 6);
		MyUtil.writeLog("authenObu: D1 = " + MyUtil.binToHex(D1, 0, 26));
		
		// 11. 计算F1
		byte[] F1 = null;
		// MK is the first 16 bytes after the padding separator. M1 needs at least padLen + 16
		// bytes.
		byte[] MK = new byte[16];
		System.arraycopy(bM1, padLen, MK, 0, 16);

		try {
			F1 = HMAC.encodeHmacSHA(D1, MK);
			MyUtil.writeLog("authenObu: F1 = " + MyUtil.binToHex(F1, 0, F1.length));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the first 20 bytes of F1 are sent, as hex, for the device to check.
		if (true != AuthApi.auth_C2(MyUtil.binToHex(F1, 0, 20))) {
			return false;
		}
		
		// 12. 计算Check_F2
		System.arraycopy(H4, 0, D1, 0, 20);
		// Overwriting bytes 20–25 with "CLIENT" gives the value the device's F2 must equal.
		// Arrays.equals fails on any length or byte difference.
		System.arraycopy("CLIENT".getBytes(), 0, D1, 20, 6);
		byte[] Check_F2 = null;
		try {
			Check_F2 = HMAC.encodeHmacSHA(D1, MK);
			MyUtil.writeLog("authenObu: Check_F2 = " + MyUtil.binToHex(Check_F2, 0, Check_F2.length));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (!java.util.Arrays.equals(Check_F2, MyUtil.hexToBin(AuthApi.getF2()))) return false;
		// 13. 计算F3
		byte[] keyData = new byte[67];
		// keyData is "KEY", then Rnd1, then Rnd2: 3 + 32 + 32 = 67 bytes. F3 is its HMAC under MK,
		// and only its length is logged.
		System.arraycopy("KEY".getBytes(), 0, keyData, 0, 3);
		System.arraycopy(Rnd1, 0, keyData, 3, 32);
		System.arraycopy(Rnd2, 0, keyData, 3 + 32, 32);
		
		byte[] F3 = null;
		try {
			F3 = HMAC.encodeHmacSHA(keyData, MK);
			MyUtil.writeLog("authenObu: F3 len = " + F3.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	// 终端认证
	public static boolean Gd_authenObu() {
		
		// Follows the same steps as Gd_authenObu_old, except that C3 sends only Rnd2. No channel
		// certificate goes to the device, and the device certificate and devPubKey stay as
		// getAllCert loaded them from local files.
		if (!getAllCert()) 
			return false;
		
		// 1.OBU认证      C0
		if (!AuthApi.auth_C0()) {
			return false;
		}
		byte[] Rnd1 = MyUtil.hexToBin(AuthApi.getRnd1());
		// 2.PSAM准备	
		long random = new SecureRandom().nextLong();
		byte[] Rnd2 = new byte[32];
		byte[] randomByte = MyUtil.longToBytes(random);

		System.arraycopy(randomByte, 0, Rnd2, 0, 8);

		// 3.OBU请求认证
		if (true != AuthApi.auth_C3((byte) 0x01, MyUtil.binToHex(Rnd2, 0, 32))) {
			// Rnd2 is 32 bytes with only its first 8 bytes random, as in the older variant.
			return false;
		}
	
		String S1Hex = AuthApi.getS1();
		String E1Hex = AuthApi.getE1();
		// The serial number returned here is discarded; the device key used below is the one
		// chosen by BleApi.readSn in getAllCert.
		AuthApi.getSN();
		byte[] bS1 = MyUtil.hexToBin(S1Hex);
		byte[] bE1 = MyUtil.hexToBin(E1Hex);
	
		byte[] Rnd3 = new byte[64];
		System.arraycopy(Rnd1, 0, Rnd3, 0, 32);
		System.arraycopy(Rnd2, 0, Rnd3, 32, 32);
		MyUtil.writeLog("authenObu: Rnd3 = " + MyUtil.binToHex(Rnd3, 0, 64));
	
		// S1 must be the device's signature over Rnd1 followed by Rnd2, checked with the locally
		// stored device key.
		if (!RSASignature.doCheck(devPubKey, Rnd3, bS1)) {
			MyUtil.writeLog("authenObu: 终端公钥验证S1失败！");
			return false;
		}
		
		// 5.PSAM解密，计算M1
		
		byte[] bM1;
		// The padding skip, MK extraction, T1 layout and HMAC steps below match the older variant
		// byte for byte, so a change to one must also be made to the other.
		bM1 = RSAUtils.decryptData(channelPriKey, bE1);
		
		// 跳过填充，定位到0分隔符之后
		int padLen = 0;
		for (; padLen < bM1.length && bM1[padLen] != 0; padLen++) 
			;
		padLen++;
		MyUtil.writeLog("authenObu: M1 len = " + (bM1.length - padLen));
	
		// 6.计算H2
		byte[] bCert = null;
		byte[] H2 = null;
		try {
			bCert = channelCert.getTBSCertificate();
			H2 = new SHA1().getDigestOfBytes(bCert);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		MyUtil.writeLog("authenObu: H2 = " + MyUtil.binToHex(H2, 0, 20));
		// 7. 计算H3
		byte[] H3 = null;
		try {
			bCert = devCert.getTBSCertificate();
			H3 = new SHA1().getDigestOfBytes(bCert);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		MyUtil.writeLog("authenObu: H3 = " + MyUtil.binToHex(H3, 0, 20));
		// 8. 计算T1
		byte[] T1 = new byte[360];
		System.arraycopy(Rnd3, 0, T1, 0, 64);
		System.arraycopy(H2, 0, T1, 64, 20);
		System.arraycopy(H3, 0, T1, 64 + 20, 20);
		System.arraycopy(bS1, 0, T1, 104, 128);
		System.arraycopy(bE1, 0, T1, 232, 128);
		MyUtil.writeLog("authenObu: T1 = " + MyUtil.binToHex(T1, 0, 360));
		// 9. 计算H4
		byte[] H4 = new SHA1().getDigestOfBytes(T1);
		MyUtil.writeLog("authenObu: H4 = " + MyUtil.binToHex(H4, 0, 20));
		// 10. 计算D1
		byte[] D1 = new byte[26];
		System.arraycopy(H4, 0, D1, 0, 20);
		System.arraycopy("SERVER".getBytes(), 0, D1, 20, 6);
		MyUtil.writeLog("authenObu: D1 = " + MyUtil.binToHex(D1, 0, 26));
		
		// 11. 计算F1
		byte[] F1 = null;
		byte[] MK = new byte[16];
		System.arraycopy(bM1, padLen, MK, 0, 16);
	
		try {
			F1 = HMAC.encodeHmacSHA(D1, MK);
			MyUtil.writeLog("authenObu: F1 = " + MyUtil.binToHex(F1, 0, F1.length));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (true != AuthApi.auth_C2(MyUtil.binToHex(F1, 0, 20))) {
			return false;
		}
		
		// 12. 计算Check_F2
		System.arraycopy(H4, 0, D1, 0, 20);
		System.arraycopy("CLIENT".getBytes(), 0, D1, 20, 6);
		byte[] Check_F2 = null;
		try {
			Check_F2 = HMAC.encodeHmacSHA(D1, MK);
			MyUtil.writeLog("authenObu: Check_F2 = " + MyUtil.binToHex(Check_F2, 0, Check_F2.length));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (!java.util.Arrays.equals(Check_F2, MyUtil.hexToBin(AuthApi.getF2()))) return false;
		// 13. 计算F3
		byte[] keyData = new byte[67];
		System.arraycopy("KEY".getBytes(), 0, keyData, 0, 3);
		System.arraycopy(Rnd1, 0, keyData, 3, 32);
		System.arraycopy(Rnd2, 0, keyData, 3 + 32, 32);
		
		byte[] F3 = null;
		try {
			F3 = HMAC.encodeHmacSHA(keyData, MK);
			MyUtil.writeLog("authenObu: F3 len = " + F3.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * After C6 the device supplies a serial number, a random value and a signature S1 over them.
	 * Once S1 checks out, a 48-byte message is encrypted to the device key, signed with the root
	 * key and sent with C7, whose result is returned.
	 */
	public static boolean Cq_authenObu() {
		if (!getAllCert()) 
			return false;
		
		if (!AuthApi.auth_C6()) {
			return false;
		}
		
		String signSn = AuthApi.getS1();
		byte[] S1= MyUtil.hexToBin(signSn);
		String rnd = AuthApi.getRnd1();
		byte[] rndByte = MyUtil.hexToBin(rnd);
		String DevSn = AuthApi.getSN();
		// Message is 8 bytes of serial number, then 16 bytes of random: 24 bytes. The SN must give
		// at least 8 bytes and the random at least 16.
		byte[] Message = new byte[24];
		System.arraycopy(MyUtil.hexToBin(DevSn), 0, Message, 0, 8);
		System.arraycopy(rndByte, 0, Message, 8, 16);
		
		if (!RSASignature.doCheck(devPubKey, Message, S1)) {
			MyUtil.writeLog("authenObu: 终端公钥验证S1失败！");
			return false;
		}
		
		long random = new SecureRandom().nextLong();
		// Rnd2 is 16 bytes, only the first 8 of them random.
		byte[] Rnd2 = new byte[16];
		byte[] randomByte = MyUtil.longToBytes(random);
		System.arraycopy(randomByte, 0, Rnd2, 0, 8);
		// Bytes 0–31 are two copies of a fixed 16-byte value, and bytes 32–47 are Rnd2.
		byte[] message4096 = new byte[48];
		System.arraycopy(MyUtil.hexToBin("12345678901234567890123456789012"), 0, message4096, 0, 16);
		System.arraycopy(MyUtil.hexToBin("12345678901234567890123456789012"), 0, message4096, 16, 16);
		System.arraycopy(Rnd2, 0, message4096, 32, 16);
		
		byte[] cipherData = RSAUtils.encryptData(devPubKey, message4096);
		
		// The signature covers the ciphertext, not the plain message, so the device must check it
		// before decrypting.
		byte[] signer = RSASignature.sign(rootPriKey, cipherData);
		
		return AuthApi.auth_C7(cipherData, signer);
	}
	
	//将二进制流的证书转成证书对象
	private static X509Certificate loadCertificate(byte[] binCert, RSAPublicKey pubKey){
		// Parses DER bytes as X.509 and logs the validity dates, subject, issuer and signature
		// algorithm; the dates are logged but not checked against the current time. With a
		// non-null pubKey the signature over the TBS part is checked. A failed check or any parse
		// exception returns null and adds a message to readSB.
		X509Certificate x509Cert = null;
		try {	
			InputStream inStream = new ByteArrayInputStream(binCert);  
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            x509Cert = (X509Certificate) cf.generateCertificate(inStream);   
            inStream.close();		
			// 打印证书内容
			MyUtil.writeLog("beforeDate:" + new SimpleDateFormat("yyyy/MM/dd").format(x509Cert.getNotBefore()));
			MyUtil.writeLog("afterDate:" + new SimpleDateFormat("yyyy/MM/dd").format(x509Cert.getNotAfter()));
			MyUtil.writeLog("subject:" + x509Cert.getSubjectDN().getName());
			MyUtil.writeLog("Issue:" + x509Cert.getIssuerDN().getName());
			MyUtil.writeLog("sigalg:" + x509Cert.getSigAlgName());
			byte[] signature = x509Cert.getSignature();
			byte[] bCert = x509Cert.getTBSCertificate();
			if (pubKey != null){
				if (!RSASignature.doCheck(pubKey, bCert, signature)) {
					appendSB("平台公钥验证证书失败！");
					return null;
				}
			}
			
		} catch (Exception e) {
			System.out.println("解析证书出错！");
			appendSB("解析证书出错！");
			return null;
		}
		return x509Cert;	
	}
	
	//由模数和指数生成公钥
	private static RSAPublicKey getPubKey(String pubKeyHex) {

		// Requires exactly 256 hex characters, a 128-byte modulus; anything else gives null. The
		// added "00" byte gives a 129-byte array, and the exponent bytes 01 00 01 give 65537.
		String modulusHex;
		if (null == pubKeyHex || pubKeyHex.length() != 256)
			return null;
		modulusHex = "00" + pubKeyHex;
		byte[] divide = MyUtil.hexToBin(modulusHex);
		byte[] divide1 = { 0x01, 0x00, 0x01 };
		RSAPublicKey pubKey = RSAUtils.genRSAPublicKey(divide, divide1);
		return pubKey;

	}


	// 将证书写入控制卡文件
	private static boolean writeCer(int fid, X509Certificate cert) {
		// Selects the card file by the two low bytes of bigIntToBytes(fid) and writes a 2-byte
		// length, then the DER, with the ISO 7816 UPDATE BINARY command 00D6. Returns false on a
		// null certificate or on any command that fails or lacks 0x9000.
		String[] SAMCmd = new String[2];
		int ret;
		byte[] b = MyUtil.bigIntToBytes(fid);
		MyUtil.writeLog("readCer fileid = " + fid);
		if (cert == null)
			return false;
		SAMCmd[0] = "00A4000002" + MyUtil.binToHex(b, 2, 2); 
		if (0 != BleApi.samCommand(1, SAMCmd))
			return false;

		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) 
			return false;
		byte[] bCert = null;	
		try {
			bCert = cert.getEncoded();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		b = MyUtil.bigIntToBytes(bCert.length);
		// The two-byte length prefix is what readCer(int) reads back first to learn how many bytes
		// follow.
		String strCert = MyUtil.binToHex(b, 2, 2) + MyUtil.binToHex(bCert, 0, bCert.length);

		int len = strCert.length();
		int temp = len;
		int index = 0;
		while (temp > 0) {
			// Each chunk is at most 0xF7 << 1 = 494 hex characters, or 247 bytes. Offsets and
			// lengths are halved to count bytes. A 700-byte certificate makes 702 bytes (1404
			// hex), written as 247, 247 and 208 bytes at offsets 0, 247 and 494.
			len = 0xf7 << 1;
			if (temp < len)
				len = temp;
			System.out.println("len = " + len);
			System.out.println("index = " + index);
			System.out.println("temp = " + temp);
			b = MyUtil.bigIntToBytes(index >> 1);
			byte[] len1 = MyUtil.intToBytes(len >> 1);
			String strIndex = MyUtil.binToHex(b, 2, 2);
			String strLen = MyUtil.binToHex(len1, 0, 1);
			SAMCmd[0] = "00D6" + strIndex + strLen + strCert.substring(index, index + len);
			if (0 != BleApi.samCommand(1, SAMCmd))
				return false;

			ret = BleApi.judgeResp(1, SAMCmd);
			if (0x9000 != ret)
				return false;
			temp -= len;
			index += len;
		}
		return true;
	}
	
	// 从控制卡文件读取证书
	private static String readCer(int fileId) {
		// Both commands go in one batch: select the file, then read its first 2 bytes, which give
		// the stored length. The certificate follows from offset 2 in reads of at most 0x78 = 120
		// bytes. Returns the hex DER without the length prefix, or null on any failed command.
		String[] SAMCmd = new String[6];
		int ret;
		String strCert = null;
		byte[] b = MyUtil.bigIntToBytes(fileId);

		MyUtil.writeLog("readCer fileid = " + fileId);

		SAMCmd[0] = "00A4000002" + MyUtil.binToHex(b,2, 2);

		SAMCmd[1] = "00B0000002";
		if (0 != BleApi.samCommand(2, SAMCmd))
			return null;
		ret = BleApi.judgeResp(2, SAMCmd);

		if (0x9000 != ret) 
			return null;

		b = MyUtil.hexToBin(SAMCmd[1]);
		// The first two response bytes form a big-endian length. Masking with 0xFF00 and 0xFF
		// stops sign extension of negative bytes.
		ret = b[0]<<8&0xFF00 | b[1]&0xFF;
		MyUtil.writeLog("cer total = " + ret);

		
	
		int total = ret;
		int index = 2;
		int i = 0;
		while (total > 0) {
			int len = 0x78;
			// For a total of 700 the reads are five of 120 bytes at offsets 2, 122, 242, 362 and
			// 482, then 100 bytes at 602.
			if (total <= 0x78)
				len = total;
			byte[] b1 = MyUtil.bigIntToBytes(index);
			byte[] b2 = MyUtil.intToBytes(len);

			SAMCmd[0] = "00B0" + MyUtil.binToHex(b1,2, 2) + MyUtil.binToHex(b2, 0,1);
			
			if (0 != BleApi.samCommand(1, SAMCmd))
				return null;

			ret = BleApi.judgeResp(1, SAMCmd);
			if (0x9000 != ret) 
				return null;
			// The last 4 hex characters of each response are the status word, so they are cut
			// before the pieces are joined. A stored length of zero skips the loop and returns
			// null even though every status was 0x9000.
			if (i == 0)
				strCert = SAMCmd[0].substring(0, SAMCmd[0].length() - 4);
			else
				strCert = strCert + SAMCmd[0].substring(0, SAMCmd[0].length() - 4);
			index += len;
			total -= len;
			i++;
		}
		if (strCert != null) {
			MyUtil.writeLog("get cer len = " + strCert.length());
		}
		return strCert;
	}
		
	// 从控制卡读取公钥模数
	private static String readPubKey(byte fid) {
		// Reads records 1 and 2 of a record file with the ISO 7816 READ RECORD command 00B2. P2
		// puts the file number in the top five bits with 100 in the low three, and Le is 0x80.
		// Record 1 is returned as the modulus hex. Record 2 must end in the exponent 010001
		// starting at hex index 250, matching the 125 filler bytes and 010001 that IssuedReader
		// writes.
		String[] SAMCmd = new String[6];
		int ret;
		String pubKey = null;
		byte[] b = new byte[2];
		b[0] = (byte) (fid << 3 | 0x04);

		b[1] = (byte) 0x80;
		SAMCmd[0] = "00B201" + MyUtil.binToHex(b,0, 2);

		if (0 != BleApi.samCommand(1, SAMCmd))
			return null;
		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) 
			return null;
		pubKey = SAMCmd[0].substring(0, SAMCmd[0].length() - 4);
		SAMCmd[0] = "00B202" + MyUtil.binToHex(b,0, 2);

		if (0 != BleApi.samCommand(1, SAMCmd))
			return null;

		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) 
			return null;
		String strPubKey = SAMCmd[0].substring(250, SAMCmd[0].length() - 4);
		if (!strPubKey.equals("010001"))
			return null;
		return pubKey;
	}
	
	/**
	 * Slot 1 uses certificate file 0x1C with key file 0x14, slot 2 uses 0x1D with 0x15, and any
	 * other value uses 0x1E with 0x16. Returns 0 when the certificate is valid or absent, and -1
	 * when it fails its signature check, its key record is missing, or the two do not match.
	 */
	private static int checkChannelCer(RSAPublicKey pubKey, int i){
		String channelCert;
		String channelPubKey_1;
		int fileId;
		int keyIndex;
		if (i == 1) {
			fileId = 0x1C;
			keyIndex = 0x14;
		} else if (i == 2) {
			fileId = 0x1D;
			keyIndex = 0x15;
		} else {
			fileId = 0x1E;
			keyIndex = 0x16;
		}
		channelCert = readCer(fileId);
		if (null == channelCert) {
			// readCer(int) returns null with a final status of 0x9000 only when the stored length
			// is zero, so that case is reported as a missing certificate.
			if (0x9000 == BleApi.getSwStatus())
				appendSB("渠道证书" + i + "不存在");
			return 0;
		}

		X509Certificate cert = loadCertificate(MyUtil.hexToBin(channelCert), pubKey);
		if (null == cert){
			appendSB("渠道证书" + i + "错误！");
			return -1;
		}

		channelPubKey_1 = readPubKey((byte) keyIndex);
		if (null == channelPubKey_1) {
			if (0x6A83 == BleApi.getSwStatus())
				appendSB("渠道证书" + i + "不存在");
			return -1;
		}
		// The match is a text search: the key file's modulus hex must appear somewhere inside the
		// certificate's hex.
		if (channelCert.indexOf(channelPubKey_1) < 0) {
			appendSB("渠道证书" + i + "与渠道公钥比对失败");
			return -1;
		}
		return 0;
	}
	
	/**
	 * Takes the 16 characters right after "CN=" in the subject name. It returns null if there is
	 * no "CN=" and throws if fewer than 16 characters follow.
	 */
	private static String getCerSn(X509Certificate cert){
		String devSn;
		String subject = null;
		subject = cert.getSubjectDN().getName();
		int pos = subject.indexOf("CN=");
		if (pos < 0){
			return null;
		}
		devSn = subject.substring(pos + 3, pos + 3 + 16);
		appendSB("终端证书SN：" + devSn);
		return devSn;
	}
	
	// 发行读控制卡
	public static int readIssueFile() {
		// Checks an issued card in order: master file and its 24-byte file, DF0A, the CA key
		// against the CA certificate, channel slots 1 to 3, the device certificate against its
		// key, the serial number, and finally an encrypt-then-decrypt round trip. Returns 0 on
		// success, the transport or status code from a failed command, or -1 with a message in
		// readSB.
		String[] SAMCmd = new String[6];
		int ret;

		readSB.delete(0, readSB.length());

		// 选择3F00并读取15文件
		SAMCmd[0] = "00A40000023F00";
		// In the READ BINARY command 00B0, P1 0x95 has its high bit set and selects short file
		// 0x15; 0x18 asks for 24 bytes.
		SAMCmd[1] = "00B0950018";

		ret = BleApi.samCommand(2, SAMCmd);
		if (ret != 0) {
			return ret;
		}

		ret = BleApi.judgeResp(2, SAMCmd);
		if (0x9000 != ret)
			return ret;
		MyUtil.writeLog("进入3F00目录成功！读取15文件成功！");


		SAMCmd[0] = "00A4000002DF0A";
		ret = BleApi.samCommand(1, SAMCmd);
		if (ret != 0) {
			return ret;
		}

		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) {
			return ret;
		}
		MyUtil.writeLog("进入DF0A目录成功！");
		String power_PubKey = readPubKey((byte) 0x13);
		if (null == power_PubKey) {
			if (0x6A83 == BleApi.getSwStatus())
				appendSB("CA公钥不存在");
			return -1;
		}
		String strCert = readCer(0x1A);
		if (null == strCert) {
			if (0x9000 == BleApi.getSwStatus())
				appendSB("CA证书不存在");
			return -1;
		}
		if (strCert.indexOf(power_PubKey) < 0) {
			appendSB("CA证书和CA公钥比对失败");
			return -1;
		}
		appendSB("CA证书和CA公钥比对成功！");
		// The CA modulus from record file 0x13 becomes the key that checks the channel and device
		// certificates.
		RSAPublicKey pubKey = getPubKey(power_PubKey);
		ret = checkChannelCer(pubKey, 1);
		// checkChannelCer returns 0 or -1, so a -1 stops the check here and is returned as it is.
		if (ret != 0)
			if (ret != 0x9000)
				return ret;
		if (ret == 0)
			appendSB("渠道证书1验证成功！");
		
		ret = checkChannelCer(pubKey, 2);
		if (ret != 0)
			if (ret != 0x9000)
				return ret;
		if (ret == 0)
			appendSB("渠道证书2验证成功！");

		ret = checkChannelCer(pubKey, 3);
		if (ret != 0)
			if (ret != 0x9000)
				return ret;
		if (ret == 0)
			appendSB("渠道证书3验证成功！");

		String termCert = readCer(0x1B);
		if (null == termCert) {
			if (0x9000 == BleApi.getSwStatus())
				appendSB("终端证书不存在");
			return -1;
		}


		// The device certificate read from file 0x1B must verify under the CA key and contain the
		// modulus from key file 0x12.
		X509Certificate cert_cn = loadCertificate(MyUtil.hexToBin(termCert), pubKey);
		if (null == cert_cn){
			appendSB("设备证书错误！");
			return -1;
		}		
		String Cardkey_TermPubKey = readPubKey((byte) 0x12);
		if (null == Cardkey_TermPubKey) {
			if (0x6A83 == BleApi.getSwStatus())
				appendSB("终端公钥不存在");
			return -1;
		}
		if (termCert.indexOf(Cardkey_TermPubKey) < 0) {
			appendSB("设备证书和设备公钥比对失败");
			return -1;
		}
		appendSB("设备证书验证成功！");


		String devSN; 
		// 比较证书中的SN和存储器中的SN
		devSN = BleApi.readSn();
		if (devSN == null){
			appendSB("终端SN读取失败");
			return -1;
		}
		MyUtil.writeLog("设备SN：" + devSN);
	    
		String cerSn = getCerSn(cert_cn);
		
		// getCerSn may return null, which fails this comparison without an exception.
		if (!devSN.equals(cerSn)){
			appendSB("设备SN校验失败");
			return -1;
		}
		appendSB("设备SN校验正确！");
		
		
		// 终端公钥加密测试数据
		SAMCmd[0] = "80C60012" + "08" + "1122334455667788";
		// Sends 8 known bytes through a card command that uses the device key. The reply, minus
		// its status word, is the ciphertext passed to the next batch.
		ret = BleApi.samCommand(1, SAMCmd);
		if (ret != 0) {
			return ret;
		}
		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) {
			return ret;
		}
		String strCryptRnd1 = SAMCmd[0].substring(0, SAMCmd[0].length() - 4);

		// 校验PIN后用终端私钥解密
		SAMCmd[0] = "0020000006080906050303";
		// The first command is the ISO 7816 VERIFY (0020) PIN check, which the decrypt command in
		// the same batch relies on. The decrypted reply must equal the original 8 bytes exactly,
		// as hex text.
		SAMCmd[1] = "80C80011" + "80" + strCryptRnd1;
		
		ret = BleApi.samCommand(2, SAMCmd);
		if (ret != 0) {
			return ret;
		}
		ret = BleApi.judgeResp(2, SAMCmd);
		if (0x9000 != ret) {
			return ret;
		}
		String strDataEnc = SAMCmd[1].substring(0, SAMCmd[1].length() - 4);
	    String data_15File = "1122334455667788";
		if (!data_15File.equals(strDataEnc)) {
			appendSB("终端公私钥加解密失败！");
			return -1;
		}
		appendSB("终端公私钥加解密成功！");
		
		return 0;
	}

	
	/**
	 * Issues a card in order: new root and channel keys and certificates, external authentication,
	 * key and file creation, a device certificate from a key the card generates, then the public
	 * keys and certificates written into their card files. Returns 0, a transport or status code,
	 * or -1. Each call replaces the root and channel key files on disk.
	 */
	public static int IssuedReader(String sn) {
		String[] SAMCmd = new String[6];
		int ret;

		rootCert = GenRootCert();
		if (rootCert == null){
			return -1;
		}
		channelCert = GenChannelCert();
		if (channelCert == null){
			return -1;
		}

		
		// 产品发行
		System.out.println("IssuedReader:进入3F00目录,取随机数");
		// 读取随机数
		SAMCmd[0] = "00A40000023F00";
		// GET CHALLENGE (0084) asks for 8 bytes; its reply in SAMCmd[1] starts with the 16 hex
		// characters encrypted in the next step.
		SAMCmd[1] = "0084000008";
		ret = BleApi.samCommand(2, SAMCmd);
		if (ret != 0) {
			return ret;
		}

		ret = BleApi.judgeResp(2, SAMCmd);
		if (0x9000 != ret)
			return ret;
		System.out.println("IssuedReader:外部认证");
		// 外部认证
		SAMCmd[0] = "0082000008"+DES.TripleDes((byte)0x00, (byte)0x00, SAMCmd[1].substring(0, 16), "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
		// EXTERNAL AUTHENTICATE (0082) sends the challenge encrypted with DES.TripleDes under a
		// fixed key. The card must accept it before any of the creation commands below.
		ret = BleApi.samCommand(1, SAMCmd);
		if (ret != 0) {
			return ret;
		}
		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		System.out.println("IssuedReader:擦除MF,创建KEY文件,装载主控密钥");
		// 创建KEY文件，装载主控密钥，最多尝试3次
		int i;
		// The batch is retried up to 3 times. A transport error skips to the next try, and 0x9000
		// ends the loop. After three misses ret holds the last result, which is returned.
		for (i = 0; i < 3; i++) {
			SAMCmd[0] = "800E000000";
			SAMCmd[1] = "80E00000073F007001FAFFFF";
			SAMCmd[2] = "80D4010015F9F0FAAA88FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
			SAMCmd[3] = "80E0001507280040F0FAFFFF";
			ret = BleApi.samCommand(4, SAMCmd);
			if (0 != ret) 
				continue;
			ret = BleApi.judgeResp(4, SAMCmd);
			if (0x9000 == ret) 
				break;
		}
		if (0x9000 != ret)
			return ret;
		System.out.println("IssuedReader:写发行基本数据文件");
		// 写发行基本数据文件
		BaseCertData b = new BaseCertData();
		// BaseCertData builds the hex content for the 24-byte file that readIssueFile later reads
		// with 00B0950018.
		String binFile15 = b.build15File();
		SAMCmd[0] = "00D6950018" + binFile15;
		System.out.println(SAMCmd[0]);
		ret = BleApi.samCommand(1, SAMCmd);
		if (ret != 0) {
			return ret;
		}
		ret = BleApi.judgeResp(1, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		System.out.println("IssuedReader:创建DF0A,装载密钥");
		// 创建DF0A目录 装载密钥
		SAMCmd[0] = "80E0DF0A16" + "382000FAFA95FFFF314554432E5359532E4444463041";
		// The new DF0A is selected right after it is created, so the key loads and file creations
		// that follow take place inside it.
		SAMCmd[1] = "00A4000002DF0A";
		SAMCmd[2] = "80E00000073F007001FAFFFF";
		SAMCmd[3] = "80D4010015F9F0FAAA88FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
		SAMCmd[4] = "80D4010015F6F0FAAA88FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
		SAMCmd[5] = "80D401000BFAF0EFAA88080906050303";

		ret = BleApi.samCommand(6, SAMCmd);
		if (0 != ret) 
			return ret;
		ret = BleApi.judgeResp(6, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		System.out.println("IssuedReader:创建文件");
		// 创建文件
		SAMCmd[0] = "80E0001107290540F0FA7FFF";
		SAMCmd[1] = "80E0001207290280F0FAFFFF";
		SAMCmd[2] = "80E0001307290280F0FAFFFF";
		SAMCmd[3] = "80E0001407290280F0FAFFFF";
		SAMCmd[4] = "80E0001507290280F0FAFFFF";
		SAMCmd[5] = "80E0001607290280F0FAFFFF";
		ret = BleApi.samCommand(6, SAMCmd);
		if (0 != ret) 
			return ret;
		ret = BleApi.judgeResp(6, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		
		SAMCmd[0] = "80E0001A07280400F0FAFFFF";
		SAMCmd[1] = "80E0001B07280400F0FAFFFF";
		SAMCmd[2] = "80E0001C07280400F0FAFFFF";
		SAMCmd[3] = "80E0001D07280400F0FAFFFF";
		SAMCmd[4] = "80E0001E07280400F0FAFFFF";
		ret = BleApi.samCommand(5, SAMCmd);
		if (0 != ret) 
			return ret;
		ret = BleApi.judgeResp(5, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		// The device certificate is made only after DF0A and its files exist, because
		// GenDeviceCert reads the device key from the card.
		devCert = GenDeviceCert(sn);
		if (devCert == null) {
			return -1;
		}
		System.out.println("IssuedReader:写平台公钥文件0x13");
		// 写平台公钥文件 0x13
		byte[] d = new byte[125];
		// The filler array supplies 125 bytes before the exponent, giving a 128-byte record 2 with
		// 010001 at hex index 250, where readPubKey checks it.
		MyUtil.memset(d, 125);
		// A 1024-bit modulus as a positive BigInteger gives 129 bytes with a leading zero byte, so
		// offset 1 and length 128 take just the modulus.
		SAMCmd[0] = "00DC019C80" + MyUtil.binToHex(rootPubKey.getModulus().toByteArray(), 1, 128);
		SAMCmd[1] = "00DC029C80" + MyUtil.binToHex(d, 0, 125) + "010001";
		ret = BleApi.samCommand(2, SAMCmd);
		if (0 != ret) 
			return ret;
		ret = BleApi.judgeResp(2, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		System.out.println("IssuedReader:装载平台证书0x1A");
		// 装载平台证书 0x1A
		if (!writeCer(0x1A, rootCert)){
			return -1;
		}
		System.out.println("IssuedReader:写渠道公钥文件0x14");
		// 写渠道公钥文件 0x14
		SAMCmd[0] = "00DC01A480" + MyUtil.binToHex(channelPubKey.getModulus().toByteArray(), 1, 128);
		SAMCmd[1] = "00DC02A480" + MyUtil.binToHex(d, 0, 125) + "010001";

		ret = BleApi.samCommand(2, SAMCmd);
		if (0 != ret) 
			return ret;
		ret = BleApi.judgeResp(2, SAMCmd);
		if (0x9000 != ret) 
			return ret;
		System.out.println("IssuedReader:装载平台证书0x1A");
		// 装载渠道证书 0x1C
		if (!writeCer(0x1C, channelCert)){
			return -1;
		}
		System.out.println("IssuedReader:装载设备证书0x1B");
		// 装载设备证书 0x1B
		if (!writeCer(0x1B, devCert)){
			return -1;
		}
		return 0;
	}
	
}
