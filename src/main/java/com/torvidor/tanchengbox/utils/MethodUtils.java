package com.torvidor.tanchengbox.utils;

import com.pelrimex.xlpay.sdk.utils.MD5X;

/**
 * Digest helper for the login password.
 */
public class MethodUtils {

    /** MD5 of the UTF-8 bytes, as 32 lower-case hex digits. */
    public static String mmd5(String plain) {
        return MD5X.getMD5(plain);
    }
}
