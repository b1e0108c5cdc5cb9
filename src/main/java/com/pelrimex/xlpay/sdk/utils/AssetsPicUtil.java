/*
 * Loads an image from the app's assets by file name and decodes it, either as a plain Bitmap or
 * wrapped in a BitmapDrawable. Both methods open the file through the context's AssetManager. When
 * the open fails they print a message instead of throwing.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class AssetsPicUtil {
	/**
	 * 读取assets目录中的图片，存入到Bitmap中
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static Bitmap getBitmapFromAssets(Context context, String fileName) {
		Bitmap image = null;
		AssetManager am = context.getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("没有找到文件");
		}
		// Stays null when the asset cannot be opened; decodeStream can also give null for bytes it
		// cannot decode.
		return image;
	}

	/**
	 * 读取assets目录中的图片，转化为bitmapdrawable
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static BitmapDrawable getBitmapDrawableFromAssets(Context context, String fileName) {
		Bitmap image = null;
		AssetManager am = context.getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			return new BitmapDrawable(image);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("没有找到文件");
			return null;
		}

	}

}
