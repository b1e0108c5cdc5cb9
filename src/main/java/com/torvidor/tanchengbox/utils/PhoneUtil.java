package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Device facts sent with a login ("visitWay" and "mobileInfo").
 */
public class PhoneUtil {

    /** "WIFI", "MOBILE" (with the sub type name when known, e.g. "MOBILE LTE") or "NONE". */
    public static String NetStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        String sub = info.getSubtypeName();
        return sub == null || sub.isEmpty() ? "MOBILE" : "MOBILE " + sub;
    }

    /** Maker, model and Android version, e.g. "Google Pixel 4 Android 10". */
    public static String phoneInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
