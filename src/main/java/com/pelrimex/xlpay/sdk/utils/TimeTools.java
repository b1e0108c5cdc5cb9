/*
 * Formats a Date as eight digits of year, month and day. It creates a new formatter on each call
 * and uses the default time zone.
 */
package com.pelrimex.xlpay.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeTools {

    /**
     * 日期格式：yyyyMMdd
     */
    public static String formatDate3(Date date) {
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }
}
