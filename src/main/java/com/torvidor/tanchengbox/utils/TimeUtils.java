package com.torvidor.tanchengbox.utils;

/**
 * Time text to epoch conversion.
 */
public class TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; unparsable text gives 0. */
    public static long dataOne(String time) {
        return DateUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000;
    }
}
