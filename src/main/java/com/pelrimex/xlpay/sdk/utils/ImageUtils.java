/*
 * Converts images to and from Base64 text of PNG bytes, and can append that text to external
 * storage as the source of a Java String field. bitmapToFile chains the steps: it decodes a
 * drawable resource by id, encodes it with bitmaptoString, and passes the text to writerFile.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ImageUtils {

	public static String bitmaptoString(Bitmap bitmap) {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

		byte[] bytes = byteArrayOutputStream.toByteArray();
		// DEFAULT wraps the output into lines, and writerFile turns each line into one quoted
		// piece.
		String string = Base64.encodeToString(bytes, Base64.DEFAULT);

		return string;
	}


	public static String bitmaptoString(Context context,int id) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),id);

		return bitmaptoString(bitmap);
	}


	/**
	 * 将String转成Bitmap图片
	 * 
	 * @param icon
	 * @return
	 */
	public static Bitmap stringtoBitmap(String icon) {
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray;
			// Malformed Base64 throws IllegalArgumentException, which is caught here, so the
			// result stays null.
			bitmapArray = Base64.decode(icon, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;

	}



	/**
	 * 写入文件工具类
	 * 
	 * @param name
	 * @param value
	 */
	public static void  writerFile(String name,String value) {

		File file = new File(Environment.getExternalStorageDirectory()+"/MyImage_bitmap.java");

		File file_temp = new File(Environment.getExternalStorageDirectory()+"/MyImage_temp.txt");


		try {
			// The value goes to a temporary file first so it can be read back line by line; the
			// temporary file is deleted once its lines are copied.
			BufferedWriter  buffertemp = new BufferedWriter(new FileWriter(file_temp));
			buffertemp.write(value);
			buffertemp.flush();

			BufferedReader aa = new BufferedReader(new FileReader(file_temp));


			// Appends, so repeated calls stack declarations. For name icon with lines AB and CD
			// the output is public String icon = "AB"+ on one line, "CD"+ on the next, then "";
			// which closes the chain.
			BufferedWriter buffer = new BufferedWriter(new FileWriter(file,true));
			buffer.write("public String "+name+" = ");

			String line = "";
			while ((line = aa.readLine()) != null) {

				buffer.write("\""+line+"\"");
				
				buffer.write("+");
				buffer.newLine();
				buffer.flush();
			}


			file_temp.delete();
			buffer.write("\"\";");
			buffer.newLine();

			buffer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static  void bitmapToFile(Context context,String name,int id){
		writerFile(name, bitmaptoString(context, id));
	}
}
