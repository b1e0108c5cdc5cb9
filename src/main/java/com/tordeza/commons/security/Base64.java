/*
 * Thin wrappers over the codec's Base64 that convert between text and bytes. Overloads without a
 * charset build strings with new String, which uses the platform default charset; the charset
 * overloads go through StringUtils instead.
 */
package com.tordeza.commons.security;

public class Base64 {
	public static String decode(String value) {
		return new String(ips.org.apache.commons.codec.binary.Base64.decodeBase64(value));
	}

	public static String decode(byte[] value) {
		return new String(ips.org.apache.commons.codec.binary.Base64.decodeBase64(value));
	}

	public static byte[] decodeByte(String value) {
		return ips.org.apache.commons.codec.binary.Base64.decodeBase64(value);
	}

	public static byte[] decodeByte(String value, String encode) {
		return ips.org.apache.commons.codec.binary.Base64.decodeBase64(StringUtils.getBytes(value,encode));
	}
	public static String decode(String value, String encode) {
		return StringUtils.getString(ips.org.apache.commons.codec.binary.Base64.decodeBase64(value),encode);
	}

	public static String encode(String value) {
		return new String(ips.org.apache.commons.codec.binary.Base64.encodeBase64(StringUtils.getBytes(value)));
	}

	public static String encode(byte[] value) {
		// decodeByte is the matching inverse for binary input, since decode would push arbitrary
		// bytes through the default charset.
		return new String(ips.org.apache.commons.codec.binary.Base64.encodeBase64(value));

	}

	public static String encode(String value, String encode) {
		return new String(ips.org.apache.commons.codec.binary.Base64.encodeBase64(StringUtils.getBytes(value, encode)));
	}

	public static boolean isBase64(String value) {
		return ips.org.apache.commons.codec.binary.Base64.isBase64(value);
	}

	public static boolean isBase64(byte[] value) {
		return ips.org.apache.commons.codec.binary.Base64.isBase64(value);
	}
}
