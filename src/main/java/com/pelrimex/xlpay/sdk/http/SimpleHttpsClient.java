/*
 * Sends a form-encoded POST over HttpURLConnection and returns the status code and body as an
 * HttpSendResult. The body is built from the map and written in one piece. Then the response
 * stream, or the error stream, is read to the end in the given charset. A static session id, once
 * set elsewhere, is sent as a JSESSIONID cookie on every later request from any instance, so all
 * instances share it.
 */
package com.pelrimex.xlpay.sdk.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 表单POST请求（http/https）
 */
public class SimpleHttpsClient {
    /**
     * 网关返回的会话号（MCA_JSESSIONID），之后的请求带上
     */
    public static String JSESSID;

    /**
     * 以表单方式POST参数
     *
     * @param url 地址
     * @param paras 参数，值为null时发送空值
     * @param timeout 超时（毫秒）
     * @param charset 参数和返回内容的字符集
     * @return 状态码和返回内容；连接失败时为null
     */
    public HttpSendResult postRequest(String url, Map<String, String> paras, int timeout, String charset) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            // Field order follows the map's iteration order. A null map throws
            // NullPointerException, which the IOException catch does not handle.
            for (Map.Entry<String, String> entry : paras.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Keys and values are URL-encoded in the given charset. For example, a=1 and
                // b=null become a=1&b=. An unknown charset raises UnsupportedEncodingException,
                // which is an IOException, so the method returns null.
                body.append(URLEncoder.encode(entry.getKey(), charset)).append('=');
                if (entry.getValue() != null) {
                    body.append(URLEncoder.encode(entry.getValue(), charset));
                }
            }
            byte[] data = body.toString().getBytes(charset);

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            if (JSESSID != null) {
                conn.setRequestProperty("Cookie", "JSESSIONID=" + JSESSID);
            }
            OutputStream os = conn.getOutputStream();
            os.write(data);
            os.close();

            int status = conn.getResponseCode();
            // Codes of 400 and above are read from the error stream. That stream can be null, and
            // then the body stays null.
            InputStream is = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String responseBody = null;
            if (is != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                is.close();
                responseBody = new String(bos.toByteArray(), charset);
            }
            return new HttpSendResult(status, responseBody);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
