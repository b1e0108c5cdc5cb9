package com.torvidor.tanchengbox.utils;

import android.util.Base64;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Text helpers: time stamps, money and card number formats, and input checks.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Province short name, a letter, then 5 letters/digits (6 for new-energy plates); the last may be 挂/学/警/港/澳. */
    private static final Pattern LPN = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(?:[A-Z0-9]{5,6}|[A-Z0-9]{4}[挂学警港澳])$");
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String time(long millis) {
        return DateUtil.setDateTime(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /** A number as text with two decimals, rounded half-up ("12.5" gives "12.50"); other text is returned as it is. */
    public static String m2(String number) {
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }

    /** Groups of four from the left: "6222021234567890123" gives "6222 0212 3456 7890 123". */
    public static String setString4Blank(String s) {
        if (s == null) {
            return "";
        }
        s = s.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }

    /** Groups of four from the right, so the last four digits stand alone: "1000111100001234567" gives "100 0111 1000 0123 4567". */
    public static String setString4Blank2(String s) {
        if (s == null) {
            return "";
        }
        s = s.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        int n = s.length();
        for (int i = 0; i < n; i++) {
            if (i > 0 && (n - i) % 4 == 0) {
                sb.append(' ');
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }

    /** The HTML page shown in the chart WebView for a Base64 answer: the decoded JSON, escaped, in a pre block. */
    public static String getHtml2(String base64) {
        String json;
        try {
            json = new String(Base64.decode(base64.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            json = "";
        }
        String escaped = json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
                + "<body><pre style=\"white-space:pre-wrap;word-break:break-all\">" + escaped + "</pre></body></html>";
    }

    /** True when the text holds anything but letters, digits and Chinese characters. */
    public static boolean includeSpecial(String s) {
        return s != null && SPECIAL.matcher(s).find();
    }

    public static boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    public static boolean isLpn(String lpn) {
        return lpn != null && LPN.matcher(lpn).matches();
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNo(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
