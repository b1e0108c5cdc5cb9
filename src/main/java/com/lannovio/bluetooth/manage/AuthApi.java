/*
 * Runs the host side of an OBU Bluetooth authentication exchange. Each auth_ method builds a
 * request whose first byte is a command code and sends it through BleApi.doAuthenticate. It then
 * checks the reply and slices fixed fields out of it into static hex strings that the getters
 * return. In every reply, byte 4 echoes the command code and bytes 2 and 3 hold a little-endian
 * length counting that code byte plus the payload after it. All commands but auth_C7 null the
 * fields they fill once their arguments pass, so a failed exchange leaves those fields null.
 * signature is filled by three commands, so getS1 returns whatever the latest of them left.
 */
package com.lannovio.bluetooth.manage;

public class AuthApi {

	private static String Rnd1 = null;
	private static String mode = null;
	private static String signature = null;
	private static String encryptedKey = null;
	private static String serialNumber = null;
	private static String DevCert = null;
	private static String digest = null;
	
	/**
	 * OBU蓝牙主机认证-指令1
	 * 
	 * @return
	 */
	public static boolean  auth_C0() {
		byte[] Rnd1Bytes = null;
		int len = 0;
		
		Rnd1 = null;
		mode = null;
		Rnd1Bytes = BleApi.doAuthenticate(1, new byte[] {(byte) 0xC0});
		if(Rnd1Bytes == null || Rnd1Bytes.length < 5) return false;
		
		if (Rnd1Bytes[4] != (byte) 0xC0) return false;
		// Length is little-endian in bytes 2 and 3: 0x22 then 0x00 gives 34, which is the code
		// byte plus 32 random bytes plus 1 mode byte, ending at index 37.
		len = ((Rnd1Bytes[2] & 0xFF) | ((Rnd1Bytes[3] << 8) & 0xFF00));
		if (len != 0x0022) return false;
		// 4 + len is the index just past the last payload byte, so this check keeps both slices
		// below inside the array.
		if (Rnd1Bytes.length < 4 + len) return false;
		Rnd1 = MyUtil.binToHex(Rnd1Bytes, 5, 32);
		mode = MyUtil.binToHex(Rnd1Bytes, 37, 1);
		
		MyUtil.writeLog("认证指令1成功！");
		return true;
	}
	
	/**
	 * 获取指令1的返回数据，随机数里
	 * 
	 * @return
	 */
	public static String getRnd1() {
		return Rnd1;
	}
	
	/**
	 * 获取指令1的返回数据，主机认证模式
	 * 
	 * @return
	 */
	public static String getA1() {
		return mode;
	}
	
	/**
	 * OBU蓝牙主机认证-指令2
	 * 
	 * @param keyIndex --密钥索引
	 * @param mac      --计算MAC需要的密钥
	 * @param sNum     --主机认证书号
	 * 
	 * @return
	 */
	public static boolean auth_C1(byte keyIndex, String mac, String sNum) {
		byte[] Rnd2Bytes = null;
		int len = 0;
		
		// Only key indexes 1 to 3 are accepted; sNum must be 64 hex characters (32 bytes) and mac
		// at least 128 hex characters (64 bytes), and all of this is checked before any stored
		// field is cleared.
		if(keyIndex != 0x01 && keyIndex != 0x02 && keyIndex != 0x03) return false;
		if(mac == null || sNum == null) return false;
		if(sNum.length() != 64) return false;
		if(mac.length() < 128) return false;

		signature = null;
		encryptedKey = null;
		DevCert = null;
		byte[] macBytes = MyUtil.hexToBin(mac);
		// The request is laid out as code, key index, the whole mac, then the 32 serial bytes; a
		// 64-byte mac gives 1 + 1 + 64 + 32 = 98 bytes.
		len = 1 + 1 + macBytes.length + 32;
		byte[] requestBytes = new byte[len];
		requestBytes[0] = (byte) 0xC1;
		requestBytes[1] = keyIndex;
		System.arraycopy(macBytes, 0, requestBytes, 2, macBytes.length);
		System.arraycopy(MyUtil.hexToBin(sNum), 0, requestBytes, 2 + macBytes.length, 32);
		
		Rnd2Bytes = BleApi.doAuthenticate(len, requestBytes);
		if(Rnd2Bytes == null || Rnd2Bytes.length < 5) return false;

		if (Rnd2Bytes[4] != (byte) 0xC1) return false;
		len = ((Rnd2Bytes[2] & 0xFF) | ((Rnd2Bytes[3] << 8) & 0xFF00));
		// The minimum 0x181 (385) is the code byte, two 128-byte fields and at least 128
		// certificate bytes; the certificate is the remaining len - 257 bytes from index 261, so a
		// length of 400 yields 143 bytes.
		if (len < 0x0181) return false;
		if (Rnd2Bytes.length < 4 + len) return false;
		
		signature = MyUtil.binToHex(Rnd2Bytes, 5, 128);
		encryptedKey = MyUtil.binToHex(Rnd2Bytes, 133, 128);
		DevCert = MyUtil.binToHex(Rnd2Bytes, 261, len - 1 - 128 - 128);

		MyUtil.writeLog("认证指令2成功！");
		return true;
	}
	
	
	/**
	 * OBU蓝牙主机认证-指令3
	 * 
	 * @param Rnd3  --设备产生的随机数
	 * @return
	 */
	public static boolean auth_C2(String Rnd3) {
		byte[] HMACBytes = null;
		int len = 0;
		
		if(Rnd3 == null) return false;
		// Rnd3 must be 40 hex characters, that is, the 20 bytes copied in right after the C2 code.
		if(Rnd3.length() != 40) return false;

		digest = null;
		byte[] requestBytes = new byte[21];
		requestBytes[0] = (byte) 0xC2;
		System.arraycopy(MyUtil.hexToBin(Rnd3), 0, requestBytes, 1, 20);
		
		HMACBytes = BleApi.doAuthenticate(21, requestBytes);
		if(HMACBytes == null || HMACBytes.length < 5) return false;
		
		if (HMACBytes[4] != (byte) 0xC2) return false;
		len = ((HMACBytes[2] & 0xFF) | ((HMACBytes[3] << 8) & 0xFF00));
		// 0x15 is 21: the code byte plus the 20-byte digest read from index 5.
		if (len != 0x0015) return false;
		if (HMACBytes.length < 4 + len) return false;
		
		digest = MyUtil.binToHex(HMACBytes, 5, 20);
		
		MyUtil.writeLog("认证指令3成功！");
		return true;
	}
	
	/**
	 * 获取指令3的返回数据，HMAC
	 * 
	 * @return
	 */
	public static String getF2() {
		return digest;
	}
	
	/**
	 * OBU蓝牙主机认证-指令4
	 * 
	 * @param keyIndex --密钥索引
	 * @param sNum     --主机认证书号
	 * 
	 * @return
	 */
	public static boolean auth_C3(byte keyIndex, String sNum) {
		byte[] Rnd2Bytes = null;
		int len = 0;
		
		if(keyIndex != 0x01 && keyIndex != 0x02 && keyIndex != 0x03) return false;
		if(sNum == null) return false;
		if(sNum.length() != 64) return false;

		signature = null;
		encryptedKey = null;
		serialNumber = null;
		byte[] requestBytes = new byte[34];
		requestBytes[0] = (byte) 0xC3;
		requestBytes[1] = keyIndex;
		System.arraycopy(MyUtil.hexToBin(sNum), 0, requestBytes, 2, 32);
		
		Rnd2Bytes = BleApi.doAuthenticate(34, requestBytes);
		if(Rnd2Bytes == null || Rnd2Bytes.length < 5) return false;
		
		if (Rnd2Bytes[4] != (byte) 0xC3) return false;
		len = ((Rnd2Bytes[2] & 0xFF) | ((Rnd2Bytes[3] << 8) & 0xFF00));
		// 0x109 is 265: the code byte, a 128-byte signature, a 128-byte key and an 8-byte serial
		// ending at index 268.
		if (len != 0x0109) return false;
		if (Rnd2Bytes.length < 4 + len) return false;
		
		signature = MyUtil.binToHex(Rnd2Bytes, 5, 128);
		encryptedKey = MyUtil.binToHex(Rnd2Bytes, 133, 128);
		serialNumber = MyUtil.binToHex(Rnd2Bytes, 261, 8);
		
		MyUtil.writeLog("认证指令4成功！");
		return true;
	}
	
	/**
	 * 获取指令4的返回数据，签名
	 * 
	 * @return
	 */
	public static String getS1() {
		return signature;
	}
	
	/**
	 * 获取指令4的返回数据，密钥
	 * 
	 * @return
	 */
	public static String getE1() {
		return encryptedKey;
	}
	
	
	/**
	 * 获取指令4的返回数据，系列号
	 * 
	 * @return
	 */
	public static String getSN() {
		return serialNumber;
	}
	
	/**
	 * 获取指令2的返回数据，设备证书
	 * 
	 * @return
	 */
	public static String getDevCert() {
		return DevCert;
	}
	
	/**
	 * OBU蓝牙主机认证-指令6
	 * 
	 * @return
	 */
	public static boolean  auth_C6() {
		byte[] Rnd1Bytes = null;
		int len = 0;
		//初始化指令1和后续指令会用到的全局或者静态变量
		Rnd1 = null;
		mode = null;
		serialNumber = null;
		signature = null;
		//发送认证指令6，并获取响应数据
		Rnd1Bytes = BleApi.doAuthenticate(1, new byte[] {(byte) 0xC6});
		if(Rnd1Bytes == null || Rnd1Bytes.length < 5) return false;
		
		if (Rnd1Bytes[4] != (byte) 0xC6) return false;
		len = ((Rnd1Bytes[2] & 0xFF) | ((Rnd1Bytes[3] << 8) & 0xFF00));
		if (len != 0x009A) return false;
		// 0x9A is 154, so a full reply is 158 bytes, equal to 4 + len: serial at 5 to 12, a
		// 16-byte random at 13 to 28, a 128-byte signature at 29 to 156 and the mode byte at 157.
		if (Rnd1Bytes.length < 158) return false;
		serialNumber = MyUtil.binToHex(Rnd1Bytes, 5,8);
		Rnd1 = MyUtil.binToHex(Rnd1Bytes, 13, 16);
		signature = MyUtil.binToHex(Rnd1Bytes, 29, 128);
		mode = MyUtil.binToHex(Rnd1Bytes, 157, 1);
		
		MyUtil.writeLog("认证指令1成功！");
		return true;
	}
	
	
	/**
	 * OBU蓝牙主机认证-指令7
	 * 
	 * @param DevCert -OBU认证书
	 * @param Rnd2    -上位机随机数
	 * 
	 * @return
	 */
	public static boolean  auth_C7(byte[] DevCert,byte[] Rnd2) {
		//组装发送信息
		int len = DevCert.length + Rnd2.length +1;
		// The request is the code byte, then the certificate, then Rnd2, so its length is their
		// two lengths plus one.
		byte[] requestBytes = new byte[len];
		requestBytes[0] = (byte) 0xC7;
		System.arraycopy(DevCert, 0, requestBytes, 1, DevCert.length);
		System.arraycopy(Rnd2, 0, requestBytes, DevCert.length+1, Rnd2.length);
		//发送指令
		byte[] RspBytes = null;
		RspBytes = BleApi.doAuthenticate(len, requestBytes);
		if(RspBytes == null || RspBytes.length < 5) return false;
		//检查响应的指令字节
		if (RspBytes[4] != (byte) 0xC7) return false;
		MyUtil.writeLog("认证指令2成功！");
		return true;
	}
	
	
}
