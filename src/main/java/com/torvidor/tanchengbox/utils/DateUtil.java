package com.torvidor.tanchengbox.utils;

import com.torvidor.tanchengbox.ui.bean.OrderInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for query ranges and display. Range ends are "yyyy-MM-dd HH:mm:ss"; time stamps in
 * text (getTime, date2TimeStamp, changeTime) are epoch seconds.
 */
public class DateUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Now: the end of every "up to today" range. */
    public static String lastDay() {
        return format(FULL).format(new Date());
    }

    /** 24 hours ago. */
    public static String beforeDay() {
        return shifted(Calendar.DAY_OF_MONTH, -1);
    }

    /** 7 days ago. */
    public static String lastWeek() {
        return shifted(Calendar.DAY_OF_MONTH, -7);
    }

    /** One month ago (its first seven characters are the previous month, "yyyy-MM"). */
    public static String lastMonth() {
        return shifted(Calendar.MONTH, -1);
    }

    private static String shifted(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return format(FULL).format(c.getTime());
    }

    /** Now as epoch seconds. */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Epoch seconds (as text) to "yyyy-MM-dd HH:mm:ss". */
    public static String changeTime(String seconds) {
        return changeTime(seconds, FULL);
    }

    /** Epoch seconds (as text) in the given pattern. */
    public static String changeTime(String seconds, String pattern) {
        return format(pattern).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }

    /** Date text in the given pattern to epoch seconds; unparsable text gives 0. */
    public static long date2TimeStamp(String date, String pattern) {
        try {
            return format(pattern).parse(date).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** "yyyyMMdd" to "yyyy-MM-dd"; other text is returned as it is. */
    public static String dateConvertion(String date) {
        try {
            return format("yyyy-MM-dd").format(format("yyyyMMdd").parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** Hours between two epoch-millisecond times. */
    public static float getNum(long end, long start) {
        return (end - start) / (1000f * 60 * 60);
    }

    /** The time moved by the given minutes, in the same pattern; unparsable text is returned as it is. */
    public static String operationTime(String time, String pattern, int minutes) {
        SimpleDateFormat f = format(pattern);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(time));
            c.add(Calendar.MINUTE, minutes);
            return f.format(c.getTime());
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" pass time moved by the given minutes (the window of a track replay). */
    public static String startOrEndTime(String passTime, int minutes) {
        return operationTime(passTime, FULL, minutes);
    }

    public static String setDateTime(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** The server's date object (epoch milliseconds in "time") in the given pattern; null gives "". */
    public static String timeBeanToStr(OrderInfo.InfoBean.OrderEntity.TimeBean bean, String pattern) {
        if (bean == null) {
            return "";
        }
        return format(pattern).format(new Date(bean.getTime()));
    }

    /**
     * 1 when a is later than b, -1 when earlier, 0 when equal. Each side may be "yyyy-MM-dd HH:mm:ss"
     * or "yyyy-MM-dd"; text that parses as neither counts as equal.
     */
    public static int compareDate(String a, String b) {
        Date da = parse(a);
        Date db = parse(b);
        if (da == null || db == null) {
            return 0;
        }
        return Integer.signum(da.compareTo(db));
    }

    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String[] patterns = {FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = format(p);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
