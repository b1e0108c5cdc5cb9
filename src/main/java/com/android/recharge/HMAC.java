/*
 * Computes a 20-byte HMAC-SHA1 of data under key through the JCE Mac; provider and key errors
 * reach the caller.
 */
package com.android.recharge;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 of the OBU authentication.
 */
public class HMAC {
	public static byte[] encodeHmacSHA(byte[] data, byte[] key) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key, "HmacSHA1"));
		return mac.doFinal(data);
	}
}
