/*
 * Holds static endpoint, environment and key settings, and reads named values from a properties
 * file under DATA_PATH. getProperties calls setConfigFile when that file is missing; setConfigFile
 * copies the bundled /assets/config.properties into it through the classpath. getAssetsString
 * reads any asset as text through a Context.
 */
package com.pelrimex.xlpay.sdk.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.pelrimex.xlpay.sdk.utils.DebugUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 配置信息
 */
@SuppressLint("SdCardPath") public class Config {

    /**
     * 接入环境变量的值
     * 00 生产环境
     * 01 测试环境
     */
    public static String Unionpay_ENV = "00";
    public static String urlProtocol = "http://203.0.113.53:8680/hipos/service/cnct.xhtml";
    /**
     * 是否是Debug模式，上线前需要改为false
     */
    public static final boolean IS_DEBUG = false;
    public static String APK_URL = "//www.company.example/ubui/data/tms/";
    public static String VER_URL = "//www.company.example/apk/apkversion.xml";
    /**
     * Evaluated once, when the class loads.
     */
    public static final File FILE_SDCARD = Environment.getExternalStorageDirectory();
    public static String Public_Key = "3082010A0282010100ABC9C074552F9C5E03795843B9035CE3998F8CE6D98731DE45BFD4BBCE1B86C052990452005D6D58A293FE14B9464751AD80F3DF934EEAB9F95F63FB3343B46DB1F7FB21D55A4302E46D3E128D14AB26630CA60D4DDB60C0A23A5087A14A9224D287F7455C20EC4B67FADC8E9B534ACD1D07CC9BC5AEDCEF85EF82AE0F8B16019F3487B37E0F47C771638C8C77534FD37973CA0639F0F156B55102DD8821D7CB98F8580C73415D89A9B2CF9901C8D4D1000D6BDCF808A15DE1EE1DC551E91125455C7723D76523BFE13F2B05C232175C5CD2BB39290B336895F2C81355F79F4FBC322A4DB71089A1B4BF7E3CC3E83AF3E3CA6988A88F541E779842A2D2716A0B0203010001";
	public static String DATA_PATH = "/data/data/com.pelrimex.xlpay.sdk/";
	/**
	 * Built from DATA_PATH when the class initializes, so later changes to DATA_PATH don't reach
	 * it.
	 */
	public static String KEYSTORE_FILE_PATH = DATA_PATH + "keystore/.keystore";
	public static String Public_RandomKey = "abcdefghijklmnopqrstuvwxyz654321";
	public static String webBase_doSignData = "http://203.0.113.53:8880/rsademo/";
	public static String webBase_doChar = "dorsasign.jsp";
	public static String WEB_BASE_URL = "https://www.company.example/mca/";
	public static String getBankImageURL = "https://www.company.example/images/appsdk/";
	
	public static int UserCenterFragmentId;
	public static int settingFragmentId;


	/**
	 * 设置配置文件,默认地址 /data/data/com.pelrimex.xlpay.sdk/config/config.properties
	 */
	public static void setConfigFile() {
		DebugUtil.v("do setPropFile","do setPropFile");
		// mkdir creates only one level, so DATA_PATH must already exist; each call overwrites the
		// file with the bundled copy.
		File config = new File(DATA_PATH + "config");
		if (!config.exists()) {
			config.mkdir();
		}
		File prop = new File(config,"config.properties");
		if (!prop.exists()) {
			try {
				prop.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			InputStream is = Config.class.getResourceAsStream("/assets/config.properties");
			OutputStream os = new FileOutputStream(prop);
			
			// The buffer is sized from available(), then copied with one read and one write.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			os.write(buffer);
			is.close();
			os.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 如果配置文件正常则获取配置文件，否则去初始化配置文件
	 */
	public static String getProperties(String name) {
		// Returns "" if reading fails, or null when the file loads but has no such key.
		String result = "";
		String dirPath = DATA_PATH + "config/config.properties";
		DebugUtil.v("dirPath",dirPath);
		File prop = new File(dirPath);
		if (!prop.exists()) {
			// The bundled copy is used only when the file is absent; an existing file is never
			// refreshed here.
			setConfigFile();
		}
		try {
			InputStream is = new FileInputStream(prop);
			Properties pro = new Properties();
			pro.load(is);
			result = pro.getProperty(name);
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/** 
	 * 获取asset目录下的text文件内容 
	 */ 
	public static String getAssetsString(Context context, String fileName) {  
		// Each line is appended with "\n", so line endings come out as "\n"; on IOException it
		// returns what was read so far, or "" if open failed.
		StringBuffer strBuff = new StringBuffer(); 
		InputStream inputStream; 
		BufferedReader reader; 
		try { 
			inputStream = context.getAssets().open(fileName); 
			reader = new BufferedReader(new InputStreamReader(inputStream)); 
			String line; 
			while (null != (line = reader.readLine())) { 
				strBuff.append(line + "\n"); 
			} 
			reader.close(); 
			inputStream.close(); 
		} catch (IOException e) { 
			e.printStackTrace(); 
		} 
		return strBuff.toString(); 
	}  
}
