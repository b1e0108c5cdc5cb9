/*
 * Converts dp to pixels using the display density and rounds to the nearest whole number. For
 * example, 3 dp at density 1.5 gives 4.5, plus 0.5 makes 5.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

    /**
     * dp转px
     */
    public static int dq2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
