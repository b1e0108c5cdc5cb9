/*
 * Sends toasts and Logcat output through one compile-time switch. Each helper passes its tag and
 * message to the matching android.util.Log level, or shows a short Toast, only while DEBUG is
 * true.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志输出控制类。
 */
public class DebugUtil {

	/**
	 * Because this is a constant, setting it to false lets the compiler drop every guarded call
	 * body.
	 */
	public static final boolean DEBUG = true;

	/**
	 * 显示提示
	 */
	public static void toast(Context context, String msg) {
		if (DEBUG) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 显示VERBOSE信息
	 */
	public static void v(String tag, String msg) {
		if (DEBUG) {
			Log.v(tag, msg);
		}
	}

	/**
	 * 显示DEBUG信息
	 */
	public static void d(String tag, String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	/**
	 * 显示INFORMATION信息
	 */
	public static void i(String tag, String msg) {
		if (DEBUG) {
			Log.i(tag, msg);
		}
	}

	/**
	 * 显示WARNING信息
	 */
	public static void w(String tag, String msg) {
		if (DEBUG) {
			Log.w(tag, msg);
		}
	}

	/**
	 * 显示ERROR信息
	 */
	public static void e(String tag, String msg) {
		if (DEBUG) {
			Log.e(tag, msg);
		}
	}

}
