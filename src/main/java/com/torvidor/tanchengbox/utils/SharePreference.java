/*
 * Keeps one login flag in the "save.himi" preferences file. setState writes true with a
 * synchronous commit, and getState reads it back, defaulting to false. Nothing here sets the flag
 * back to false.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：SharePreference工具类
 */

public class SharePreference {
    Context context;

    public SharePreference(Context context) {
        this.context = context;
    }

    /**
     * 保存登录状态
     */
    public void setState() {
        SharedPreferences preferences1 = context.getSharedPreferences("save.himi", context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferences1.edit();
        editor1.putBoolean("isLogin", true);
        editor1.commit();
    }

    /**
     * 获取登录状态
     */
    public boolean getState() {
        SharedPreferences preferences = context.getSharedPreferences("save.himi", context.MODE_PRIVATE);
        return preferences.getBoolean("isLogin", false);
    }
}
