/*
 * Keeps one paired-device record (name, MAC address, bonded flag and area code) in static fields
 * and mirrors it to a small text file of lines such as Device:[name], where each value sits in
 * square brackets. The getters getBondDeviceInfo and getBondDeviceArea, and setBondDeviceArea,
 * first reload the file through getBondDevice, which pulls the bracketed values out in a fixed
 * order with getConfig. The setBondDevice overloads update the fields and rewrite the whole file.
 * The area code lives in BleApi.mAreaFlag, which is shared with that class.
 */
package com.lannovio.bluetooth.manage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class ConfigFile {
	/**
	 * These fields hold the in-memory copy of the record and keep their defaults until a reload or
	 * a setBondDevice call replaces them; findBondDevice compares against whatever they hold at
	 * that moment.
	 */
	private static String configFile = "/mnt/sdcard/btcfg.txt";
	private static String deviceName = "GV__BT_WX";
	private static String address    = "84:DD:20:EB:B3:CF";
	private static boolean bBonded   = false;
	private static String deviceSn   = "4402154110000001";
	
	/**
	 * Accepts only exactly 16 decimal digits whose last six are not all zero, so
	 * "0000000000000000" fails. Six digits always fit in an int.
	 */
	public static boolean judgeDeviceSn(String oldSn) {
		System.out.println("judgeDeviceSn");
		if (oldSn.length() != 16)
			return (false);
		System.out.println("judgeDeviceSn");
		for (int i = 0; i < 16; i++) {
			char ch = oldSn.charAt(i);
			if (ch < '0' || ch > '9') {
				System.out.println("judgeDeviceSn: ch = " + ch);
				return (false);
			}
		}
		int num = Integer.valueOf(oldSn.substring(10));
		System.out.println("judgeDeviceSn: num = " + num);
		if (num == 0)
			return (false);
		return (true);
	}
	
	/**
	 * Adds one to the number formed by the last six digits and keeps just enough leading
	 * characters to make 16 again. For example, 0000000000000009 gives 9 + 1 = 10, which is two
	 * digits, so the first 14 characters plus "10" give 0000000000000010. Anything but 16 decimal
	 * digits gives null.
	 */
	public static String getDeviceSn(String oldSn) {
		String newSn;
		if (oldSn.length() != 16)
			return (null);
		for (int i = 0; i < 16; i++) {
			char ch = oldSn.charAt(i);
			if (ch < '0' || ch > '9')
				return (null);
		}
		String oldSn1 = oldSn.substring(10);
		System.out.println("OldSn = " + oldSn);
		int num = Integer.valueOf(oldSn1) + 1;
		String num2 = String.valueOf(num);
		int first = 16 - num2.length();
		String num1 = oldSn.substring(0, first);
		newSn = num1 + num2;
		System.out.println("newSn = " + newSn);
		return (newSn);
	}
	
	/**
	 * Drops the separators at positions 2, 5, 8, 11 and 14, so the address must be in the
	 * 17-character AA:BB:CC:DD:EE:FF form; the 12 hex digits left over go to MyUtil.hexToBin.
	 */
	public static byte[] getMacAddr() {
		System.out.println("getMacAddr0 = " + address);
		String addr = address.substring(0, 2);
		addr += address.substring(3, 5);
		addr += address.substring(6, 8);
		addr += address.substring(9, 11);
		addr += address.substring(12, 14);
		addr += address.substring(15);
		System.out.println("getMacAddr1 = " + addr);
		byte[] buf = MyUtil.hexToBin(addr);
		return (buf);
	}
	
	/**
	 * Replaces any existing file content. The text is encoded with the platform default charset,
	 * while readFile decodes as UTF-8. IO errors are only printed.
	 */
	public static void writeFile(String fileName, String message) {
		try {
			FileOutputStream fout = new FileOutputStream(fileName);
			byte[] bytes = message.getBytes();
			fout.write(bytes);
			fout.flush();
			fout.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public static byte[] readBinFile(String fileName) {
		File file = new File(fileName);
		boolean bExists = file.exists();
		if (bExists == false) {
			return (null);
		}
		byte[] buffer = null;
		try {
			FileInputStream fin = new FileInputStream(fileName);
			try {
				// Sizes the buffer from available() and fills it with a single read call; a
				// missing file returns null before any stream is opened.
				int length = fin.available();
				buffer = new byte[length];
				fin.read(buffer);
				fin.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}
		return (buffer);
	}

	/**
	 * Reads the file the same way as readBinFile, then decodes it as UTF-8; returns null when the
	 * file does not exist.
	 */
	public static String readFile(String fileName) {
		File file = new File(fileName);
		boolean bExists = file.exists();
		if (bExists == false) {
			return (null);
		}
		byte[] buffer = null;
		try {
			FileInputStream fin = new FileInputStream(fileName);
			try {
				int length = fin.available();
				buffer = new byte[length];
				fin.read(buffer);
				fin.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}
		String res = EncodingUtils.getString(buffer, "UTF-8");
		return (res);
	}
	
	// Returns the next "[...]" value at or after start[0] and moves start[0] past its closing bracket.
	private static String getConfig(String str, int[] start) {
		int j = 0;
		int length = str.length() - start[0];
		if (length <= 0)
			return (null);
		char[] config = new char[length];
		boolean bFlag = false;
		System.out.println("str:" + str);
		int i = 0;
		for (i = start[0]; i < str.length(); i++) {
			char ch = str.charAt(i);
			// A '[' resets j, so only the text after the last '[' before the closing ']' is kept.
			// If there is no ']', the scan runs to the end of the string.
			if (ch == '[') {
				bFlag = true;
				j = 0;
			}
			else if (ch == ']')
				break;
			
			if (bFlag == true && ch != '[') {
				config[j++] = ch;
			}
		}
		// Empty brackets, or no '[' at all, return null and leave start[0] unchanged. With
		// "Device:[A]\r\nMAC:[B]" and start[0] = 0, the call returns "A" and sets start[0] to 10,
		// so the next call finds "B".
		if (j <= 0)
			return (null);
		start[0] = i + 1;
		String res = new String(config, 0, j);
		return (res);
	}
	
	/**
	 * If the file is missing, writes a default record instead. Values are read in file order
	 * (name, address, bond flag, area), and parsing stops at the first missing one, so later
	 * fields keep their old values while bBonded and the area are already reset to false and 0.
	 */
	private static void getBondDevice() {
		int[] start = new int[1];
		String str = readFile(configFile);
		if (str == null) {
			setBondDevice("LANNOVIO", "84:DD:20:EB:B3:CF", false, 0);
			return;
		}
		start[0] = 0;
		bBonded = false;
		BleApi.mAreaFlag = 0;
		String deviceName1 = getConfig(str, start);
		if (deviceName1 == null)
			return;
		deviceName = deviceName1;
		
		String address1 = getConfig(str, start);
		if (address1 == null)
			return;
		address = address1;

		String strBond = getConfig(str, start);
		if (strBond == null)
			return;
		// Only the exact value "Y" marks the device as bonded.
		if (strBond.equals("Y")) {
			bBonded = true;
		}
		
		String area = getConfig(str, start);
		if (area == null)
			return;
		// The four known area labels map to 0, 1, 2 and 4; any other label, including the one
		// written for code 3, yields 3.
		if (area.equals("通用"))
			BleApi.mAreaFlag = 0;
		else if (area.equals("贵州"))
			BleApi.mAreaFlag = 1;
		else if (area.equals("广东"))
			BleApi.mAreaFlag = 2;
		else if (area.equals("江西"))
			BleApi.mAreaFlag = 4;
		else
			BleApi.mAreaFlag = 3;
	}
	
	/**
	 * A null name leaves everything unchanged. Otherwise the method writes the full four-line
	 * record with CRLF endings, which getBondDevice reads back. Area codes other than 0, 1, 2 and
	 * 4 all get the fifth label and read back as 3.
	 */
	public static void setBondDevice(String deviceName, String address, boolean bBonded, int areaFlag) {
		if (deviceName == null)
			return;
		ConfigFile.deviceName = deviceName;
		ConfigFile.address = address;
		ConfigFile.bBonded = bBonded;
		BleApi.mAreaFlag = (byte)areaFlag;
		StringBuffer sb = new StringBuffer();
		sb.append("Device:[" + deviceName + "]\r\n");
		sb.append("MAC:[" + address + "]\r\n");
		if (bBonded == true)
			sb.append("BOND:[Y]\r\n");
		else
			sb.append("BOND:[N]\r\n");
		if (areaFlag == 0)
			sb.append("Area:[通用]\r\n");
		else if (areaFlag == 1)
			sb.append("Area:[贵州]\r\n");
		else if (areaFlag == 2)
			sb.append("Area:[广东]\r\n");
		else if (areaFlag == 4)
			sb.append("Area:[江西]\r\n");
		else
			sb.append("Area:[测试]\r\n");
		writeFile(configFile, sb.toString());
	}
	
	/**
	 * Keeps the current bond flag and area and writes them together with the new name and address.
	 */
	public static void setBondDevice(String deviceName, String address) {
		if (deviceName == null || address == null)
			return;
		ConfigFile.deviceName = deviceName;
		ConfigFile.address    = address;
		StringBuffer sb = new StringBuffer();
		sb.append("Device:[" + deviceName + "]\r\n");
		sb.append("MAC:[" + address + "]\r\n");
		if (bBonded == true)
			sb.append("BOND:[Y]\r\n");
		else
			sb.append("BOND:[N]\r\n");
		if (BleApi.mAreaFlag == 0)
			sb.append("Area:[通用]\r\n");
		else if (BleApi.mAreaFlag == 1)
			sb.append("Area:[贵州]\r\n");
		else if (BleApi.mAreaFlag == 2)
			sb.append("Area:[广东]\r\n");
		else if (BleApi.mAreaFlag == 4)
			sb.append("Area:[江西]\r\n");
		else
			sb.append("Area:[测试]\r\n");
		writeFile(configFile, sb.toString());
	}
	
	/**
	 * When not bonded, only the name must match, ignoring case; when bonded, the address must
	 * match too. Uses the cached fields without reloading.
	 */
	public static boolean findBondDevice(String deviceName, String address) {
		if (bBonded == false && ConfigFile.deviceName.equalsIgnoreCase(deviceName))
			return (true);
		if (bBonded == true && ConfigFile.deviceName.equalsIgnoreCase(deviceName) && ConfigFile.address.equalsIgnoreCase(address))
			return (true);
		return (false);
	}
	
	/**
	 * Reloads first so the rewritten file keeps the stored name, address and bond flag and changes
	 * only the area.
	 */
	public static void setBondDeviceArea(int areaFlag) {
		getBondDevice();
		BleApi.mAreaFlag = (byte)areaFlag;
		setBondDevice(deviceName, address, bBonded, areaFlag);
	}
	
	/**
	 * deviceInfo needs room for at least two entries.
	 */
	public static boolean getBondDeviceInfo(String[] deviceInfo) {
		getBondDevice();
		deviceInfo[0] = deviceName;
		deviceInfo[1] = address;
		return (bBonded);
	}
	
	public static int getBondDeviceArea() {
		getBondDevice();
		return ((int) BleApi.mAreaFlag);
	}
	
	/**
	 * Compares only the cached address, ignoring case.
	 */
	public static boolean findBondDevice(String address) {
		if (ConfigFile.address.equalsIgnoreCase(address))
			return (true);
		return (false);
	}
}
