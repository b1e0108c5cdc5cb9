/*
 * Static helpers for the Bluetooth code: byte-order conversions between ints, longs and byte
 * arrays, hex and GBK string conversions, a MAC string check, a byte checksum, and small file, log
 * and sleep helpers. The methods keep no state. The log writers open, append to and close their
 * file on every call, and I/O and encoding exceptions are caught and printed rather than rethrown.
 */
package com.lannovio.bluetooth.manage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtil {

	/**
	 * Zeroes the first len bytes, so len must not exceed buffer.length.
	 */
	public static void memset(byte[] buffer, int len)
	{
		int i = 0;
		for (i = 0; i < len; i++) {
			buffer[i] = 0;
		}
	}
	
	// 小端模式转int
	public static int bytesToInt(byte[] value, int len)
	{
		int ret = 0;
		
		// Lengths outside 1..4 return 0, which callers cannot tell apart from a real zero.
		if (len <= 0 || len > 4) {
			return 0;
		}
		
		// Walks from the last byte down so value[0] ends up lowest: {0x34, 0x12} with len 2 gives
		// 0x1234. With len 4, a top byte of 0x80 or more gives a negative int.
		for (int i = len - 1; i >= 0; i--) {
			ret = (ret << 8) | (int)(value[i] & 0xFF);
		}
		
		return ret;
	}
	
	// 大端模式转int
	public static int bigBytesToInt(byte[] value, int len)
	{
		int ret = 0;
		
		if (len <= 0 || len > 4) {
			return 0;
		}
		
		// Same fold in forward order, so value[0] is the most significant byte: {0x12, 0x34} gives
		// 0x1234.
		for (int i = 0; i < len; i++) {
			ret = (ret << 8) | (int)(value[i] & 0xFF);
		}
		
		return ret;
	}
	
	public static byte[] longToBytes(long num)  
	{ 
		byte[] b = new byte[8];
		
	    // Least significant byte first: 0x0102 gives {0x02, 0x01, 0, 0, 0, 0, 0, 0}.
	    for(int i=0; i<8; i++) {  
	        b[i] = (byte)(num>>(i*8) & 0xFF); 
	    } 
	    return b;  
	}
	
	// hex字符串转byte数列
	public static byte[] hexToBin(String src) {
		if (src == null) {
			return null;
		}
		
		// Output size is half the length rounded down, so a one-character string yields null.
		int len = src.length() / 2;
		
		if (len == 0) { // src 至少2个字符
			return null;
		}
		
		byte[] dst = new byte[len];
				
		int j = 0;
		boolean leftKey = true;
		byte temp = 0;
		for(int i = 0; i < src.length(); i++) { 
			// leftKey flips before each digit. It is false on the first digit of a pair, which is
			// kept in temp as the high nibble, and true on the second, when the byte is written:
			// "1A" gives 0x1A. With an odd length the final digit only fills temp and is dropped.
			leftKey = !leftKey;
			char c = src.charAt(i);
	        
			byte temp1;
			// Any character other than 0-9, a-f or A-F makes the whole conversion return null.
			if (c >= '0' && c <= '9') {
				temp1 = (byte)(c - '0');
			} else if (c >= 'a' && c <= 'f') {
				temp1 = (byte)(c - 'a' + 10);
			} else if (c >= 'A' && c <= 'F') {
				temp1 = (byte)(c - 'A' + 10);
			} else {
				return null;
			}
			
			if (leftKey) {
				dst[j] = (byte)(temp1 | (temp << 4));
				j++;
			} else {
				temp = temp1;
			}
        }
		
		return dst;
	}
	
	// byte数列转hex字符串
	public static String binToHex(byte[] data, int pos, int len) {
		String str = null;
		byte[] tmp = new byte[len * 2];
		byte[] s = {0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46};   
		int k = 0;   
		int t;
		
		if (len <= 0) {
			return null;
		}
		
		for (int i = 0; i < len; i++) {   
			// Bytes are signed, so negatives get 256 added to bring t into 0..255 before it is
			// split into high and low nibbles, each looked up in s: the byte -2 becomes 254,
			// giving nibbles 15 and 14.
			if (data[pos] >= 0) {
				t=data[pos];
			} else {
				t = data[pos] + 256;
			}
			pos++;
			
			tmp[k++] = s[t >> 4];   
			tmp[k++] = s[t % 16];   
		} 
		
		try {
			str = new String(tmp, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}  
		System.out.println("binToHex:"+str);
		return str;   
	}
	
	//读取字符串，读到结尾为0的数据
	public static String byteToString(byte[] data, int pos, int size)
	{
		String str = null;
		int pos1 = pos;
		
		// Returns null when the first byte is already 0. Otherwise it scans until a 0 byte or
		// until size bytes, whichever comes first, and decodes that span as GBK without the
		// terminator.
		if (data[pos] == 0) {
			return null;
		}

		while(size-- > 0 && data[pos] != 0) {
			pos++;
		}
		byte[] tmp = new byte[pos - pos1];
		System.arraycopy(data, pos1, tmp, 0, pos - pos1);
		
		try {
			str = new String(tmp, "gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
				
		return str;
	}
	
	public static byte[] stringToByte(String str) {
		byte[] ret = null;
		
		try {
			ret = str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		System.out.println("stringToByte:"+str+",length="+ret.length);
		
		return ret;
	}
	
	public static boolean judgeMac(String mac) {
		if (mac == null) {
			return false;
		} else if (mac.length() != 17) {
			return false;
		}
		// Needs exactly 17 chars with ':' at indexes 2, 5, 8, 11 and 14 and a hex digit of either
		// case elsewhere, so "0A:1b:2C:3d:4E:5f" passes.
		for(int i=0; i<17; i++) {
			char c = mac.charAt(i);
			if (i == 2 || i == 5|| i == 8|| i == 11|| i == 14) {
				if (c != ':') {
					return false;
				}
			} else if (c >= '0' && c <= '9') {
				// valid hex digit
			} else if (c >= 'A' && c <= 'F') {
				// valid hex digit
			} else if (c >= 'a' && c <= 'f') {
				// valid hex digit
			} else {
				return false;
			}
		}
		return true;
	}
	
	public static int writeLog(String log) {
		Date currentDate = new Date();
		SimpleDateFormat sf = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss.SSS");
		String date = sf.format(currentDate);
		FileWriter filerWriter;
		
		try {
			// Opened in append mode and closed on every call, so each line reaches the file at
			// once; the method returns 0 even when writing fails.
			filerWriter = new FileWriter("/mnt/sdcard/ble_log.txt",true);
			
			filerWriter.write(date + " : " + log + "\r\n");
			filerWriter.flush();
			filerWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public static int writeLog1(String log) {
		FileWriter filerWriter;
		
		try {
			filerWriter = new FileWriter("/mnt/sdcard/auth_log.txt",true);
			

			//在文件原有基础上追加内容
			
			filerWriter.write(log + "\r\n");
			filerWriter.flush();
			
			filerWriter.close();//让文本内容存入文档中
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public static void CreateFile(String fileName) {
		// Only creates the file when it is absent; an existing file is left as it is.
		File file = new File("/mnt/sdcard/"+fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}//创建文件
		}
	}
	
	public static String getDate() {
		Date currentDate = new Date();
		SimpleDateFormat sf = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");
		String date = sf.format(currentDate);
		String ret = new String();
		// Cuts out the separators at indexes 4, 7, 10, 13 and 16, leaving a 14-digit
		// yyyyMMddHHmmss string.
		ret = date.substring(0,4)+date.substring(5,7)+date.substring(8,10)
				+date.substring(11,13)+date.substring(14,16)+date.substring(17);
		return ret;
	}
	
	public static void delayms(int ms) {
		try {
			// An interrupt ends the sleep early and is only printed.
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public static int GetCheckSum(byte[] buffer, int len)
	{
		int i = 0;
		int sum = 0;
		
		for (i = 0; i < len; i++) {
			sum += (int)(buffer[i] & 0xFF);
		}
		// Bitwise complement of the unsigned byte sum: {0x01, 0xFF} sums to 256 and returns ~256 =
		// -257.
		sum = ~sum;
		return sum;
	}
	
	public static byte[] readFile(String filename) {
		FileInputStream is;
		File file = new File(filename);
		
		if (!file.exists()) {
			return null;
		}
		
		try {
			is = new FileInputStream(filename);
			
			byte[] dataArray = null;
			
			try {
				// The array is sized from available() and filled by a single read call. An error
				// in available() returns null, and an error in read returns the unfilled array.
				dataArray = new byte[is.available()];
				is.read(dataArray);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return dataArray;
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
	}	
	
	public static byte[] bigIntToBytes(int value) {
		byte[] abyte = new byte[4];

		// Big-endian: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
		abyte[3] = (byte) (0xff & value);
		abyte[2] = (byte) ((0xff00 & value) >> 8);
		abyte[1] = (byte) ((0xff0000 & value) >> 16);
		abyte[0] = (byte) ((0xff000000 & value) >> 24);
		
		return abyte;
	}
	
	public static byte[] intToBytes(int value) {
		byte[] abyte = new byte[4];

		// Little-endian counterpart: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
		abyte[0] = (byte) (0xff & value);
		abyte[1] = (byte) ((0xff00 & value) >> 8);
		abyte[2] = (byte) ((0xff0000 & value) >> 16);
		abyte[3] = (byte) ((0xff000000 & value) >> 24);
		
		return abyte;
	}
}
