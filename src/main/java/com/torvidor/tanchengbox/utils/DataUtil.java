package com.torvidor.tanchengbox.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for discounts and amounts, and trimming of trailing zeros.
 */
public class DataUtil {

    /** v1 * v2 without binary rounding noise (0.95 * 10 gives 9.5). */
    public static Double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /** v1 / v2 rounded half-up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be >= 0");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Drops trailing zeros after the point, and the point itself: "9.50" gives "9.5", "10.0" gives "10". */
    public static String removeZero(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }
}
