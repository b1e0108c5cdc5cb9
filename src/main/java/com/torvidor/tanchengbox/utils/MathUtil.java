package com.torvidor.tanchengbox.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on decimal strings.
 */
public class MathUtil {

    /** a - b computed exactly, then given as a float. */
    public static float subtract(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).floatValue();
    }

    /** The value rounded half-up to two decimals, always with two decimals ("12.5" gives "12.50"). */
    public static String m2(double value) {
        return StringUtils.m2(Double.toString(value));
    }
}
