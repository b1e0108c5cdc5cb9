package com.android.cert;

import com.lannovio.bluetooth.manage.MyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Content of the ESAM's issue data file 0015 (24 bytes) written when a reader is issued:
 * issuer "LANNOVIO" (8, ASCII), serial number (8, BCD of the issue time), issue date (4, BCD
 * yyyyMMdd), expiry date (4, BCD, ten years later).
 */
public class BaseCertData {
	public String build15File() {
		StringBuilder sb = new StringBuilder(MyUtil.binToHex("LANNOVIO".getBytes(), 0, 8));
		Date now = new Date();
		sb.append("00").append(new SimpleDateFormat("yyMMddHHmmss").format(now)).append("00");
		String date = new SimpleDateFormat("yyyyMMdd").format(now);
		sb.append(date);
		sb.append(Integer.parseInt(date.substring(0, 4)) + 10).append(date.substring(4));
		return sb.toString();
	}
}
