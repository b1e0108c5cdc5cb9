package com.torvidor.tanchengbox.utils;

import android.util.Log;

/**
 * Log helper; isDebug (set in App.onCreate) switches the output off for release builds.
 */
public class L {

    public static boolean isDebug = true;

    public static void e(String msg) {
        e("L", msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
