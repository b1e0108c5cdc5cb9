/*
 * Posts form parameters to a gateway endpoint and returns one result map keyed by RETURN_CODE and
 * RETURN_MSG. doPost adds serial numbers from genSN, a transaction code taken from the uri and
 * fixed platform fields to the caller's parameters. It then sends them through SimpleHttpsClient
 * and parses a 200 body as JSON via JsonTool. Each failing stage returns its own code in outPara.
 * A session id found in the response is kept on SimpleHttpsClient for later requests.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.pelrimex.xlpay.sdk.http.HttpSendResult;
import com.pelrimex.xlpay.sdk.http.SimpleHttpsClient;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 发送HTTP请求的工具类
 * 
 */
public class HttpUtil {
	private static final String TAG = "HttpUtil";
	public static final String RETURN_CODE = "return_code";
	public static final String RETURN_MSG = "return_msg";
	public static String JSESSID;

	/**
	 * 调用接口
	 *
	 * @param MCA_URL
	 *            基本URL
	 * @param uri
	 *            接口URL后缀
	 * @param paras
	 *            交易参数
	 * @return 返回参数，返回结果都存吃此Map里面
	 */
	public static Map<String, Object> doPost(String MCA_URL, String uri, Map<String, String> paras) {
		Map<String, Object> outPara = null;
		Log.i(TAG, "doPost： " + MCA_URL + ",uri:" + uri);
		outPara = new HashMap<String, Object>();
		outPara.put(RETURN_CODE, "1000");
		outPara.put(RETURN_MSG, "init");
		// The map starts as 1000/init so a code is present on every path; a null or empty uri
		// stops here with 1001.
		if (TextUtils.isEmpty(uri)) {
			outPara.put(RETURN_CODE, "1001");
			return outPara;
		}
		if (paras == null)
			paras = new HashMap<String, String>();
		try {
			// One serial value fills both SERLNO and SERL_NO unless the caller already set them; a
			// non-null paras is the caller's own map and is changed in place.
			String serlNo = genSN(null);
			if (!paras.containsKey("SERLNO"))
				paras.put("SERLNO", serlNo);
			if (!paras.containsKey("SERL_NO"))
				paras.put("SERL_NO", serlNo);
			// TXN_CD is the text between the first slash and the last dot, so "/pay/query.do"
			// gives "pay/query"; a uri without a dot throws here and yields 1002.
			paras.put("TXN_CD", uri.substring(uri.indexOf("/") + 1, uri.lastIndexOf(".")));
			paras.put("MCID", null);
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
			ex.printStackTrace();
			outPara.put(RETURN_CODE, "1002");
			outPara.put(RETURN_MSG, ex.getMessage());
			return outPara;
		}
		paras.put("PLAT", "3");
		paras.put("VERSION", "1.0");
		paras.put("CONTTYPE", "text/html");
		try {
			SimpleHttpsClient http = new SimpleHttpsClient();
			// GBK is the default; char_set "01" selects GB2312, "02" selects UTF-8, and any other
			// value keeps GBK.
			String charSet = "GBK";
			if (paras.containsKey("char_set")) {
				String tmpCharSet = paras.get("char_set");
				if ("01".equals(tmpCharSet))
					charSet = "GB2312";
				else if ("02".equals(tmpCharSet))
					charSet = "UTF-8";
			}
			String URL = MCA_URL + uri;
			Log.i(TAG, "doPost paras： " + paras.get("req_data"));
			// The timeout argument is 60 000 ms.
			HttpSendResult http_result = http.postRequest(URL, paras, 60 * 1000, charSet);
			if (http_result == null) {
				outPara.put(RETURN_CODE, "1003");
				outPara.put(RETURN_MSG, "http request error");
				return outPara;
			}
			Log.i(TAG, "http.status=" + http_result.getStatus());
			if (http_result.getStatus() == HttpURLConnection.HTTP_OK) {
				String returnValue = http_result.getResponseBody();
				Log.i(TAG, "http.returnValue=" + returnValue);
				if (returnValue == null) {
					outPara.put(RETURN_CODE, "1006");
					outPara.put(RETURN_MSG, "return value is null");
					return outPara;
				}
				Map<String, Object> maps = JsonTool.getMapObject(returnValue);
				if (maps == null) {
					outPara.put(RETURN_CODE, "1005");
					outPara.put(RETURN_MSG, "json to map error");
					return outPara;
				}
				// The session id goes into SimpleHttpsClient.JSESSID so later requests through
				// that client can send it; a non-String value fails the cast and ends in the 1007
				// branch.
				if(maps.containsKey("MCA_JSESSIONID")) {
					Object o =maps.get("MCA_JSESSIONID");
					SimpleHttpsClient.JSESSID = (String) o;
				}
				// On success the parsed response map is returned, not outPara.
				maps.put(RETURN_CODE, "0000");
				maps.put(RETURN_MSG, "success");
				return maps;
			} else {
				// Here the code is the Integer HTTP status, such as 500, while every other path
				// stores a String code.
				outPara.put(RETURN_CODE, http_result.getStatus());
				outPara.put(RETURN_MSG, "net error");
				return outPara;
			}
		} catch (Exception e) {
			Log.e(TAG, "doPost Exception" + e.getMessage());
			e.printStackTrace();
			outPara.put(RETURN_CODE, "1007");
			outPara.put(RETURN_MSG, "http exception");
		}
		return outPara;
	}

	/**
	 * 产生一个唯一标识
	 *
	 * @return 唯一标识
	 */
	public static String genSN(String prefix) {
		// The result is the prefix if given, then the current epoch milliseconds, then two
		// 16-hex-character values from getRandomGUID, so 32 hex characters follow the digits.
		StringBuffer buf = new StringBuffer();
		if (prefix != null)
			buf.append(prefix);
		buf.append(System.currentTimeMillis());
		buf.append(StringUtils.getRandomGUID());
		buf.append(StringUtils.getRandomGUID());
		return buf.toString();
	}

	private HttpUtil() {}
}
