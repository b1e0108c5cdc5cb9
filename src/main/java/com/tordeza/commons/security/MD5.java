/*
 * Produces and checks MD5 digests as hex strings, optionally hashing the text's bytes in a given
 * charset.
 */
package com.tordeza.commons.security;

import ips.org.apache.commons.codec.digest.DigestUtils;

public class MD5 {
	public static String sign(String input){
		 return DigestUtils.md5Hex(input);
	}
	
	public static String sign(String input, String charset){
		 return DigestUtils.md5Hex(StringUtils.getBytes(input,charset));
	}
	
	public static boolean verify(String text, String md5){
	     String md5Text = DigestUtils.md5Hex(text);

	     // The comparison is case-sensitive, and md5Hex yields lowercase hex, so an uppercase
	     // digest never matches.
	     if (md5Text.equals(md5)) {
	        return true;
	     } else {
	        return false;
	     }
	}
	
	public static boolean verify(String text, String md5,String charset){
	     String md5Text = DigestUtils.md5Hex(StringUtils.getBytes(text,charset));
	     
	     if (md5Text.equals(md5)) {
	        return true;
	     } else {
	        return false;
	     }
	}
}
