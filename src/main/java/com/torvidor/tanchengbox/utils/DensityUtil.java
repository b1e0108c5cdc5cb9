package com.torvidor.tanchengbox.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * dp to px conversion, and the "x天x小时x分" span between two times.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Span between two "yyyy-MM-dd HH:mm:ss" times (order does not matter), as days, hours and
     * minutes; the day and hour parts are left out while they are 0. Unparsable input gives "".
     */
    public static String getDistanceTime(String str1, String str2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long diff = Math.abs(df.parse(str2).getTime() - df.parse(str1).getTime());
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = diff / (60 * 60 * 1000) - day * 24;
            long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            StringBuilder sb = new StringBuilder();
            if (day > 0) {
                sb.append(day).append("天");
            }
            if (day > 0 || hour > 0) {
                sb.append(hour).append("小时");
            }
            sb.append(min).append("分");
            return sb.toString();
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
