package com.torvidor.tanchengbox.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time text to epoch conversion.
 */
public class TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; unparsable text gives 0. */
    public static long dataOne(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
