package com.lannovio.bluetooth.manage;

/**
 * Driver of the PSPKI ESAM (ATR history "PSPKI"). It answers the same PKI commands as the FM15160
 * (see fm15160); a certificate file can be created before it is written.
 */
public class pki {
	public static boolean GenRSAKey(int flag) {
		return fm15160.GenRSAKey(flag);
	}

	/**
	 * @param create true creates transparent file fid (1 KB) first
	 * @return 0, or -1 on failure
	 */
	public static int SaveCert(int fid, String certHex, boolean create) {
		if (create && fm15160.esam(String.format("80E0%04X07280400F0FAFFFF", fid & 0xFFFF)) == null)
			return -1;
		return fm15160.SaveCert(fid, certHex);
	}

	public static String GetDevCertID(int fid) {
		return fm15160.GetDevCertID(fid);
	}

	public static String GetDevPubkey(int sfi) {
		return fm15160.GetDevPubkey(sfi);
	}

	public static String PubkeyEncypt(String data) {
		return fm15160.PubkeyEncypt(data);
	}

	public static String PrikeyDecypt(String cipher) {
		return fm15160.PrikeyDecypt(cipher);
	}

	public static String PrikeySign(String data) {
		return fm15160.PrikeySign(data);
	}

	public static int PubkeyVerify(String data, String sign) {
		return fm15160.PubkeyVerify(data, sign);
	}

	public static int CreateFile() {
		return fm15160.CreateFile();
	}
}
