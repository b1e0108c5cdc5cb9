/*
 * Runs gateway POSTs one at a time on a single background thread and delivers each result on the
 * main thread through a callback. One shared singleton owns both the executor and a main-looper
 * Handler. Each call reads the base URL, posts through HttpUtil, and turns a successful response
 * into a map of strings.
 */
package com.pelrimex.xlpay.sdk.libs;

import android.os.Handler;
import android.os.Looper;

import com.pelrimex.xlpay.sdk.app.Config;
import com.pelrimex.xlpay.sdk.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步调用网关接口，结果在主线程回调
 */
public class InvokeHTTP {

    /**
     * 回调：result 为返回参数 Map&lt;String, String&gt;，请求失败时为 null
     */
    public interface InvokeCallback {
        void execute(Object result);
    }

    /**
     * The instance is created eagerly when the class loads, so the executor and the main-thread
     * Handler exist before first use.
     */
    private static InvokeHTTP instance = new InvokeHTTP();

    /**
     * With one worker thread, requests run strictly in the order they were submitted, and a slow
     * request delays every one after it.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private Handler handler = new Handler(Looper.getMainLooper());

    public static InvokeHTTP getInstance() {
        return instance;
    }

    private InvokeHTTP() {}

    /**
     * 调用接口
     *
     * @param uri 接口URL后缀
     * @param paras 交易参数
     * @param callback 回调
     */
    public void invoke(final String uri, final Map<String, String> paras, final InvokeCallback callback) {
        // The gateway base is a setting (system property xlpay.web.base), Config.WEB_BASE_URL by default.
        final String baseUrl = System.getProperty("xlpay.web.base", Config.WEB_BASE_URL);
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> res = HttpUtil.doPost(baseUrl, uri, paras);
                final Map<String, String> result;
                // Only a return code of "0000" counts as success. A missing code becomes the text
                // "null" through String.valueOf, which does not match, so the callback receives
                // null.
                if ("0000".equals(String.valueOf(res.get(HttpUtil.RETURN_CODE)))) {
                    result = new HashMap<String, String>();
                    for (Map.Entry<String, Object> entry : res.entrySet()) {
                        // Each value is stored as its String.valueOf form, so a null value becomes
                        // the text null.
                        result.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                } else {
                    result = null;
                }
                // Posting to the main looper lets the callback update views directly.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.execute(result);
                    }
                });
            }
        });
    }
}
