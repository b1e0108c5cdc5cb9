package com.torvidor.tanchengbox.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The two digests the requests carry: the login password (MD5) and the payment signature (HMAC-SHA1). */
public class DigestTest {

    @Test
    public void mmd5GivesLowerCaseMd5Hex() {
        // RFC 1321 test suite.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MethodUtils.mmd5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MethodUtils.mmd5("abc"));
    }

    @Test
    public void digestSha1IsHmacSha1HexOfDataUnderKey() {
        // RFC 2202 test case 2.
        assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79",
                PasswordUtil.digestSha1("what do ya want for nothing?", "Jefe"));
    }
}
