/*
 * Computes a 20-byte SHA-1 digest; a missing SHA-1 provider becomes an unchecked
 * IllegalStateException instead of a checked exception.
 */
package com.android.recharge;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest (20 bytes).
 */
public class SHA1 {
	public byte[] getDigestOfBytes(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
