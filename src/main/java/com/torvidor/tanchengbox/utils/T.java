package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast helper; isShow (set in App.onCreate) switches toasts off.
 */
public class T {

    public static boolean isShow = true;

    public static void showShort(Context context, CharSequence message) {
        if (isShow && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
