package com.lannovio.bluetooth.manage;

/**
 * Driver of the FM15160 ESAM (PKI functions of the OBU), over BleApi.samCommand, in the PKI
 * application DF0A. Key pair files:
 * public key SFI 0x12 (record 1 the 128-byte modulus, record 2 padding and the exponent 010001),
 * private key SFI 0x11; certificates in transparent files (2-byte length, then DER).
 * Commands: 80CE gen key pair, 80C6 public-key encrypt, 80C8 private-key decrypt (after the PIN),
 * 80CA private-key sign (SHA1withRSA), 80CC public-key verify.
 */
public class fm15160 {
	static final String PIN = "080906050303";
	private static final int CHUNK = 0x78;

	/**
	 * Answers the reply data (SW removed) of one ESAM command that ends in 9000, else null.
	 */
	static String esam(String apdu) {
		String resp = BleApi.samCommand(apdu);
		if (resp == null)
			return null;
		return resp.substring(0, resp.length() - 4);
	}

	/**
	 * Selects the PKI application DF0A, where the key and certificate files live.
	 */
	private static boolean selectApp() {
		return esam("00A4000002DF0A") != null;
	}

	private static String lc(int len) {
		return String.format("%02X", len & 0xFF);
	}

	/**
	 * Generates a new RSA key pair in the key files.
	 *
	 * @param flag the Le byte of the command (0 answers the whole public key)
	 */
	public static boolean GenRSAKey(int flag) {
		return selectApp() && esam("80CE1211" + lc(flag)) != null;
	}

	/**
	 * Writes a certificate (hex DER) into transparent file fid, preceded by its 2-byte length.
	 *
	 * @return 0, or -1 on failure
	 */
	public static int SaveCert(int fid, String certHex) {
		if (certHex == null || certHex.length() == 0 || certHex.length() % 2 != 0)
			return -1;
		if (!selectApp() || esam("00A4000002" + String.format("%04X", fid & 0xFFFF)) == null)
			return -1;
		String data = String.format("%04X", certHex.length() / 2) + certHex;
		for (int index = 0; index < data.length(); index += 2 * CHUNK) {
			String part = data.substring(index, Math.min(data.length(), index + 2 * CHUNK));
			if (esam("00D6" + String.format("%04X", index / 2) + lc(part.length() / 2) + part) == null)
				return -1;
		}
		return 0;
	}

	/**
	 * The certificate (hex DER) in transparent file fid, or null.
	 */
	public static String GetDevCertID(int fid) {
		if (!selectApp() || esam("00A4000002" + String.format("%04X", fid & 0xFFFF)) == null)
			return null;
		String head = esam("00B0000002");
		if (head == null)
			return null;
		int total = Integer.parseInt(head, 16);
		StringBuilder cert = new StringBuilder();
		for (int index = 2; total > 0; ) {
			int len = Math.min(total, CHUNK);
			String part = esam("00B0" + String.format("%04X", index) + lc(len));
			if (part == null)
				return null;
			cert.append(part);
			index += len;
			total -= len;
		}
		return cert.toString();
	}

	/**
	 * The modulus (hex, 128 bytes) of the public key in record file sfi, or null.
	 */
	public static String GetDevPubkey(int sfi) {
		if (!selectApp())
			return null;
		String p2 = lc((sfi << 3) | 0x04);
		String modulus = esam("00B201" + p2 + "80");
		String tail = esam("00B202" + p2 + "80");
		if (modulus == null || tail == null || !tail.endsWith("010001"))
			return null;
		return modulus;
	}

	/**
	 * Encrypts data (hex) with the device public key; the cipher hex, or null.
	 */
	public static String PubkeyEncypt(String data) {
		if (!selectApp())
			return null;
		return esam("80C60012" + lc(data.length() / 2) + data);
	}

	/**
	 * Decrypts a cipher (hex, 128 bytes) with the device private key after the PIN; the plain hex, or null.
	 */
	public static String PrikeyDecypt(String cipher) {
		if (!selectApp() || esam("00200000" + lc(PIN.length() / 2) + PIN) == null)
			return null;
		return esam("80C80011" + lc(cipher.length() / 2) + cipher);
	}

	/**
	 * Signs data (hex) with the device private key after the PIN; the signature hex, or null.
	 */
	public static String PrikeySign(String data) {
		if (!selectApp() || esam("00200000" + lc(PIN.length() / 2) + PIN) == null)
			return null;
		return esam("80CA0011" + lc(data.length() / 2) + data);
	}

	/**
	 * Verifies a signature (hex) of data (hex) with the device public key.
	 *
	 * @return 0 when it holds, else the SW (or -1 when no reply came)
	 */
	public static int PubkeyVerify(String data, String sign) {
		String body = data + sign;
		if (selectApp() && esam("80CC0012" + lc(body.length() / 2 + 1) + lc(data.length() / 2) + body) != null)
			return 0;
		return BleApi.getSwStatus() > 1 ? BleApi.getSwStatus() : -1;
	}

	/**
	 * Creates the OBU transaction record file (SFI 0x17, cyclic, 23-byte records) in DF0A.
	 *
	 * @return 0, or -1 on failure
	 */
	public static int CreateFile() {
		if (!selectApp())
			return -1;
		return esam("80E0001707293217F0FAFFFF") != null ? 0 : -1;
	}
}
