/*
 * Reads images packed into one binary file on the class path, res/raw/new_design.bin unless
 * another name is given. An image is found by its byte offset: the reader skips to it, reads a
 * four-byte big-endian length, then reads that many bytes of encoded image, which BitmapFactory
 * decodes. The short overloads only fill in the file name. Any exception while reading returns
 * null.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class DrawableUtil {

	
	/**
	 * Drawable资源加载方法
	 * 
	 * @param id
	 * @return
	 */
	public static Drawable getDrawable(Context context,int id) {
		return getDrawable(context,"new_design.bin", id);
	}
	/**
	 * bitmap资源加载方法
	 * 
	 * @param id
	 * @return
	 */
	public static Bitmap getBitmap(Context context,int id) {
		return getBitmap(context,"new_design.bin", id);
	}



	/**
	 * Drawable资源加载方法
	 * 
	 * @param binFileName
	 *            读取的二进制文件名称
	 * @param id
	 *            读取的资源在本文件中的偏移量
	 * @return
	 */
	public static Drawable getDrawable(Context context,String binFileName, int id) {
		byte[] bitData;
		InputStream ins;
		try {
			// The class loader resolves this path from the class-path root; if the file is absent
			// this is null, skip throws, and the catch returns null.
			ins = context.getClassLoader().getResourceAsStream("res/raw/"
					+ binFileName);
			
			ins.skip(id);
			int length = 0;
			// Builds a big-endian length: header bytes 00 00 01 2C give 0x12C, so 300 data bytes
			// follow.
			length |= (ins.read()&0xff) << 24;
			length |= (ins.read()&0xff) << 16;
			length |= (ins.read()&0xff) << 8;
			length |= (ins.read()&0xff);
			
			bitData = new byte[length];
			ins.read(bitData, 0, bitData.length);

			ins.close();
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
			System.gc();
			return null;
		}
		Bitmap bitmap = Bytes2Bimap(bitData);
		return new BitmapDrawable(bitmap);
	}

	/**
	 * bitmap资源加载方法
	 * 
	 * @param binFileName
	 *            读取的二进制文件名称
	 * @param id
	 *            读取的资源在本文件中的偏移量
	 * @return
	 */
	public static Bitmap getBitmap(Context context, String binFileName, int id) {
		byte[] bitData;
		InputStream ins;
		try {
			ins = context.getClassLoader().getResourceAsStream("res/raw/"
					+ binFileName);
			ins.skip(id);
			int length = 0;
			length |= (ins.read()&0xff) << 24;
			length |= (ins.read()&0xff) << 16;
			length |= (ins.read()&0xff) << 8;
			length |= (ins.read()&0xff);
			
			bitData = new byte[length];
			ins.read(bitData, 0, bitData.length);

			ins.close();
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
			System.gc();
			return null;
		}
		return Bytes2Bimap(bitData);
	}

	private static Bitmap Bytes2Bimap(byte[] b) {
		// A zero length gives a null bitmap without calling the decoder.
		if (b.length != 0) {
			return BitmapFactory.decodeByteArray(b, 0, b.length);
		} else {
			return null;
		}
	}
	
	
	
	

}
