package com.android.recharge;

import com.lannovio.bluetooth.manage.MyUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES / 3DES helpers of the card load (PBOC style), on hex strings. Bad input (not hex, wrong
 * length) gives null.
 */
public class DES {

	/**
	 * 3DES in ECB mode.
	 *
	 * @param mode    0 encrypt, otherwise decrypt
	 * @param keyType 0: the key is 16 bytes (2-key 3DES) or 24 bytes (3-key); no other kind is used
	 * @param data    hex, a multiple of 8 bytes
	 * @param key     hex key
	 */
	public static String TripleDes(byte mode, byte keyType, String data, String key) {
		try {
			byte[] k = hexToBin(key);
			if (k.length == 16) {
				byte[] k24 = new byte[24];
				System.arraycopy(k, 0, k24, 0, 16);
				System.arraycopy(k, 0, k24, 16, 8);
				k = k24;
			}
			if (k.length != 24)
				return null;
			byte[] in = hexToBin(data);
			if (in.length == 0 || in.length % 8 != 0)
				return null;
			Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
			c.init(mode == 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DESede"));
			return binToHex(c.doFinal(in));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * PBOC MAC with single DES: data padded with 80 00.., chained (CBC) from iv; gives the last
	 * block (16 hex), of which callers keep the first 8 hex.
	 */
	public static String CalcSingleMac(String key, String iv, String data) {
		try {
			byte[] k = hexToBin(key);
			byte[] v = hexToBin(iv);
			if (k.length != 8 || v.length != 8)
				return null;
			byte[] d = hexToBin(data);
			byte[] in = new byte[(d.length / 8 + 1) * 8];
			System.arraycopy(d, 0, in, 0, d.length);
			in[d.length] = (byte) 0x80;
			Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DES"), new IvParameterSpec(v));
			byte[] out = c.doFinal(in);
			byte[] mac = new byte[8];
			System.arraycopy(out, out.length - 8, mac, 0, 8);
			return binToHex(mac);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * PBOC key diversification: 3DES(master, data) followed by 3DES(master, NOT data), a 16-byte
	 * key (32 hex).
	 */
	public static String DesDiversify(String data, String masterKey) {
		try {
			byte[] d = hexToBin(data);
			if (d.length != 8)
				return null;
			byte[] nd = new byte[8];
			for (int i = 0; i < 8; i++)
				nd[i] = (byte) ~d[i];
			String left = TripleDes((byte) 0, (byte) 0, data, masterKey);
			String right = TripleDes((byte) 0, (byte) 0, binToHex(nd), masterKey);
			if (left == null || right == null)
				return null;
			return left + right;
		} catch (Exception e) {
			return null;
		}
	}

	/** MyUtil.hexToBin, but an odd length is refused and "" gives no bytes. */
	private static byte[] hexToBin(String hex) {
		if (hex.length() % 2 != 0)
			throw new IllegalArgumentException("odd hex length");
		return hex.length() == 0 ? new byte[0] : MyUtil.hexToBin(hex);
	}

	private static String binToHex(byte[] b) {
		return MyUtil.binToHex(b, 0, b.length);
	}
}
