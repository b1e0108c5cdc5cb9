package com.torvidor.tanchengbox.utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器: keeps the session cookie the server sets (Set-Cookie) and sends it back as
 * Cookie. Every BaseModelImp has its own ApiHeaders, so the session is held once for all of them.
 */
public class ApiHeaders implements Interceptor {

    private static volatile String sessionId;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = sessionId;
        if (cookie != null) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        Response response = chain.proceed(request);
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String setCookie : setCookies) {
                if (builder.length() > 0) {
                    builder.append("; ");
                }
                // Only name=value is sent back; Path, Expires and the like stay behind.
                builder.append(setCookie.split(";", 2)[0].trim());
            }
            sessionId = builder.toString();
        }
        return response;
    }

    /**
     * 清除会话: the next request goes out without a cookie.
     */
    public void clearSessionId() {
        sessionId = null;
    }
}
