/*
 * Static helpers that turn loosely typed values, often from JsonTool's Object maps, into display
 * strings and numbers. They also format times and amounts, check phone, ID and email formats, and
 * make identifiers. Most converters treat null and the literal text "null" as absent and return
 * "", 0 or a default instead of throwing. getRandomGUID supplies the random part of genSN, which
 * HttpUtil.doPost uses for request serial numbers.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 字符转换类 */
public class StringUtils {
	public static String getRandomGUID() {
		StringBuffer strbuf = new StringBuffer();
		MessageDigest md5 = null;
		// A SecureRandom long seeds a plain Random, whose next value joins the host text and
		// current milliseconds as "host:time:rand" before hashing.
		final long rand = new SecureRandom().nextLong();
		final Random myRand = new Random(rand);
		String s_id = null;
		try {
			// If the host lookup fails, s_id stays null and StringBuffer appends it as the text
			// "null", so hashing still goes ahead.
			s_id = InetAddress.getLocalHost().toString();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// get md5 hash
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException ex) {
			Log.e("StringUtils", "Error: " + ex.getMessage());
		}

		try {
			final long time = System.currentTimeMillis();
			final long rand2 = myRand.nextLong();
			strbuf.append(s_id);
			strbuf.append(":");
			strbuf.append(Long.toString(time)).append(":")
					.append(Long.toString(rand2));
			md5.update(strbuf.toString().getBytes());
			final byte[] array = md5.digest();
			strbuf = new StringBuffer();
			// MD5 gives 16 bytes, written as 32 lowercase hex characters; bytes below 0x10 get a
			// leading zero, so 0x0a becomes "0a".
			for (int j = 0; j < array.length; ++j) {
				final int b = array[j] & 0xFF;
				if (b < 0x10)
					strbuf.append('0');
				strbuf.append(Integer.toHexString(b));
			}
		} catch (Exception e) {
			strbuf = new StringBuffer();
			Log.e("StringUtils", "Error: " + e.getMessage());
		}
		// Only the first 16 of the 32 hex characters are returned.
		return strbuf.toString().substring(0, 16);
	}

	public static String getValue(Object value) {
		// Only String instances pass through; any other type, numbers included, gives null.
		String result = null;
		if (value instanceof String)
			result = (String) value;
		return result;
	}

	public static String formatDate(Map<String, Object> obj) {
		String format = null;
		try {
			// "time" must hold epoch milliseconds as a Double, the form Gson gives numbers in
			// Object maps. A missing key or another type is caught and gives "". The date is
			// formatted in the device's default time zone.
			Date date = new Date(((Double) obj.get("time")).longValue());
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (format == null)
			format = "";
		return format;
	}

	/***
	 * 转换成字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String int2String(Object obj) {
		String value = "";
		// The text is cut at the first dot without rounding, so 12.9 gives "12" and -3.7 gives
		// "-3".
		if (obj != null && !"null".equals(obj)) {
			try {
				value = String.valueOf(obj);
			} catch (Exception ex) {
			}
			// 剪切小数点
			if (value != null && value.indexOf(".") > -1) {
				value = value.substring(0, value.indexOf("."));
			}
		}
		return value;
	}

	/***
	 * 转换为字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String string2Date(Object obj) {
		String value = "";
		if (obj != null && !"null".equals(obj)) {
			try {
				value = String.valueOf(obj);
				// At most the first 10 characters are kept, the length of a yyyy-MM-dd prefix;
				// shorter text is returned whole.
				if (value.length() > 10) {
					value = value.substring(0, 10);
				}
			} catch (Exception ex) {
			}
		}
		return value;
	}

	/***
	 * 转换成字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String string(Object obj) {
		String value = "";
		if (obj != null && !"null".equals(obj)) {
			try {
				value = String.valueOf(obj);
			} catch (Exception ex) {
			}
		}
		return value;
	}

	/**
	 * 转换成Double
	 * 
	 * @param obj
	 * @return
	 */
	public static double toDouble(Object obj) {
		double value = 0d;
		if (obj != null && !"null".equals(obj)) {
			try {
				// Parsing goes through the value's text, so "2.5" and 2.5 both work; text that
				// does not parse leaves 0 after the stack trace is printed.
				value = Double.valueOf("" + obj);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * 转换成Integer
	 * 
	 * @param obj
	 * @return
	 */
	public static int toInteger(Object obj) {
		int value = 0;
		if (obj != null && !"null".equals(obj)) {
			try {
				// Integer.valueOf rejects decimal text, so a Double such as 3.0 from a Gson map
				// gives 0 here.
				value = Integer.valueOf("" + obj);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return value;
	}

	/***
	 * 转换成金额形式
	 * 
	 * @param amount
	 * @param point
	 * @return
	 */
	public static String amtToStr(double amount, int point) {
		String amt = "";
		try {
			// Rounding mode 5 is BigDecimal.ROUND_HALF_DOWN, and the BigDecimal is built from the
			// double's exact binary value; amtToStr(12.3, 2) gives "12.30".
			amt = "" + new BigDecimal(amount).setScale(point, 5);
		} catch (Exception ex) {
			ex.printStackTrace();
			amt = "0.00";
		}
		return amt;
	}

	/***
	 * 转换成金额形式
	 * 
	 * @param o
	 * @param point
	 * @return
	 */
	public static String ObToAmtStr(Object o, int point) {
		String s = string(o);
		// Null, "null" or empty input returns "0.00" whatever point is. Any other text goes to
		// Double.valueOf outside a try, so non-numeric text throws to the caller.
		if (s.length() == 0)
			return "0.00";
		else {
			return amtToStr(Double.valueOf(s), point);
		}
	}

	/**
	 * 验证手机号码格式
	 * 
	 * @param phoneNumber
	 */
	public static boolean isMobileNO(String phoneNumber) {
		// 手机号码正则表达式
		Pattern pattern = Pattern
				.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		// The pattern needs 11 digits starting with 13, 15 or 18, and after 15 any digit but 4, so
		// 15412345678 fails. A null number throws from matcher.
		Matcher matcher = pattern.matcher(phoneNumber);
		return matcher.matches();
	}

	/**
	 * 验证身份证号码格式
	 * 
	 * @param IDNO
	 */
	public static boolean isIDNO(String IDNO) {
		// 身份证正则表达式
		Pattern p = Pattern.compile("^([0-9]){7,18}(x|X)?$ 或 ^\\d{8,18}|[0-9x]{8,18}|[0-9X]{8,18}?$");
		Matcher matcher = p.matcher(IDNO);
		return matcher.matches();
	}

	/**
	 * 验证邮箱格式
	 * 
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		// 邮箱正则表达式
		Pattern p = Pattern.compile("[\\w[.-]]+@[\\w[.-]]+\\.[\\w]+");
		// 验证邮箱
		Matcher matcher = p.matcher(email);
		return matcher.matches();
	}

	/**
	 * 产生一个唯一标识
	 * 
	 * @return 唯一标识
	 */
	public static String genSN(String prefix) {
		StringBuffer buf = new StringBuffer();
		// The layout is the same as HttpUtil.genSN, but exceptions are swallowed and whatever was
		// appended before the failure is returned.
		try {
			if (prefix != null)
				buf.append(prefix);
			buf.append(System.currentTimeMillis());
			buf.append(StringUtils.getRandomGUID());
			buf.append(StringUtils.getRandomGUID());
		} catch (Exception ex) {
		}
		return buf.toString();
	}

	/**
	 * 获取时间 如20121023152030 返回为15:20:30
	 * 
	 * @param time
	 *            时间字符串
	 * @return 时间
	 */
	public static String getTime(String time) {
		// The input needs at least 14 characters in yyyyMMddHHmmss layout; shorter input throws
		// StringIndexOutOfBoundsException to the caller.
		String hh = time.substring(8, 10);
		String mm = time.substring(10, 12);
		String ss = time.substring(12, 14);
		return hh + ":" + mm + ":" + ss;
	}

	/**
	 * 解析时间
	 * 
	 * @param time
	 *            时间YYYYMMDDHHMMSS，格式不符时取当前时间
	 * @return YYYY/MM/DD\nHH:MM
	 */
	public static String parseTime(String time) {
		// The current time in the expected layout replaces input that is null or not exactly 14
		// characters; seconds are dropped from the output.
		String dft = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String result = "";
		try {
			if (time == null || time.length() != 14) {
				time = dft;
			}
			String yy = time.substring(0, 4);
			String MM = time.substring(4, 6);
			String dd = time.substring(6, 8);
			String HH = time.substring(8, 10);
			String mm = time.substring(10, 12);
			result = yy + "/" + MM + "/" + dd + "\n" + HH + ":" + mm;
		} catch (Exception ex) {
			// On failure the raw 14-digit current time is returned, not the slash layout.
			result = dft;
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 解析时间
	 * 
	 * @param time
	 *            时间YYYYMMDD
	 * @return YYYY-MM-DD
	 */
	public static String parseTime2(String time) {
		// Only the first 8 characters are read; null or shorter input throws.
		String yy = time.substring(0, 4);
		String MM = time.substring(4, 6);
		String dd = time.substring(6, 8);
		return yy + "-" + MM + "-" + dd;
	}

	/**
	 * 获得订单单号
	 * 
	 * @return
	 */
	public static String getOrder_id() {
		StringBuffer buffer = new StringBuffer();
		// The id is just the current epoch milliseconds in decimal.
		buffer.append(String.valueOf(System.currentTimeMillis()));
		return buffer.toString();
	}

	/**
	 * 判断版本升级
	 * 
	 * @param oldversion
	 * @param valVersion
	 * @return 是否升级
	 */
	public static boolean confirmUpdate(String oldversion, String valVersion) {
		try {
			// Versions are compared part by part as integers, and only when both have the same
			// number of dot-separated parts. "1.2.3" against "1.3.0" gives true at the second
			// part, and "1.2" against "1.2.1" gives false because the lengths differ. Equal
			// versions and non-numeric parts also give false.
			String[] oldV = oldversion.split("\\.");
			String[] valV = valVersion.split("\\.");
			int len1 = oldV.length;
			int len2 = valV.length;
			if (len1 == len2) {
				for (int i = 0; i < len2; i++) {
					if ((Integer.parseInt(oldV[i]) - Integer
							.parseInt(valV[i])) < 0) {
						return true;
					} else if ((Integer.parseInt(oldV[i]) - Integer
							.parseInt(valV[i])) > 0) {
						return false;
					}
					continue;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}
}
