package com.torvidor.tanchengbox.utils;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed SHA-1 signature for payment requests ("sha1String": amount;time signed with the merchant key).
 */
public class PasswordUtil {

    /** HMAC-SHA1 of data (UTF-8) under key, as 40 lower-case hex digits. */
    public static String digestSha1(String data, String key) {
        try {
            Charset utf8 = Charset.forName("UTF-8");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(utf8), "HmacSHA1"));
            byte[] digest = mac.doFinal(data.getBytes(utf8));
            StringBuilder sb = new StringBuilder(40);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
