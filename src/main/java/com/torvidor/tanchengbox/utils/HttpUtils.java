/*
 * Sends one HTTP request through HttpURLConnection and repackages the reply as an Apache
 * HttpResponse, so callers read the status, headers and body through that API. doPost builds the
 * address with buildUrl, then applies the method, headers and optional UTF-8 body. It then copies
 * the status, headers and the fully buffered body into the response and closes the connection
 * before returning. The body is in memory, so the entity can be read after the connection is gone.
 */
package com.torvidor.tanchengbox.utils;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Plain HTTP call for the Aliyun API market (OCR): host + path + query, the given headers, a text
 * body; the answer comes back as an Apache HttpResponse (status line, headers and entity).
 */
public class HttpUtils {

    /**
     * The verb is whatever method holds, not fixed to POST. A body is written only when body is
     * non-null. Any IOException from connecting, writing or reading reaches the caller.
     */
    public static HttpResponse doPost(String host, String path, String method, Map<String, String> headers,
                                      Map<String, String> querys, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl(host, path, querys)).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        if (body != null) {
            conn.setDoOutput(true);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes("UTF-8"));
            }
        }
        // getResponseCode sends the request if it has not gone yet, then reads the status line.
        int code = conn.getResponseCode();
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, conn.getResponseMessage());
        for (Map.Entry<String, java.util.List<String>> e : conn.getHeaderFields().entrySet()) {
            // getHeaderFields lists the status line under a null key. It is skipped because it
            // already forms the response's status line.
            if (e.getKey() == null) {
                continue;
            }
            for (String v : e.getValue()) {
                response.addHeader(e.getKey(), v);
            }
        }
        // getInputStream throws for error statuses, so bodies of 4xx and 5xx replies come from
        // getErrorStream. That stream can be null when there is no body, and the entity is then
        // empty.
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream is = in) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = is.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
            }
        }
        ByteArrayEntity entity = new ByteArrayEntity(bytes.toByteArray());
        if (conn.getContentType() != null) {
            entity.setContentType(conn.getContentType());
        }
        response.setEntity(entity);
        // It is safe to disconnect here because everything the caller needs has already been
        // copied into response.
        conn.disconnect();
        return response;
    }

    private static String buildUrl(String host, String path, Map<String, String> querys) throws IOException {
        StringBuilder sb = new StringBuilder(host);
        if (path != null) {
            sb.append(path);
        }
        if (querys != null && !querys.isEmpty()) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&');
            boolean first = true;
            for (Map.Entry<String, String> q : querys.entrySet()) {
                if (!first) {
                    sb.append('&');
                }
                first = false;
                sb.append(URLEncoder.encode(q.getKey(), "UTF-8"));
                if (q.getValue() != null) {
                    sb.append('=').append(URLEncoder.encode(q.getValue(), "UTF-8"));
                }
            }
        }
        return sb.toString();
    }
}
