/*
 * Wraps String and byte conversions so an unsupported charset name becomes an unchecked
 * RuntimeException. The one-argument getBytes always uses UTF-8.
 */
package com.tordeza.commons.security;

import java.io.UnsupportedEncodingException;

public class StringUtils {

	public static byte[] getBytes(String value) {
		return getBytes(value, "UTF-8");
	}

	public static byte[] getBytes(String value, String encode) {
		try {
			return value.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getString(byte[] value, String encode) {
		try {
			return new String(value, encode);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
