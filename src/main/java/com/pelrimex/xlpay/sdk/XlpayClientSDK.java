/*
 * Submits a payment order map to a gateway on a pooled worker thread and reports back a bank
 * transaction number, or an error code and message, through a caller-supplied Callback.
 * submitOrder picks the base address from the mode, calls onStart on the caller's thread and
 * queues a PayTask. The task posts a SUCCESS or FAILED Message to a handler bound to the main
 * looper, and the handler invokes the callback. The single shared instance holds one callback
 * field, so each result goes to whichever callback was set most recently when the message is
 * handled.
 */
package com.pelrimex.xlpay.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pelrimex.xlpay.sdk.utils.HttpUtil;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class XlpayClientSDK {
    private static final String TAG = "XlpayClientSDK";

    // 成功
    private static final int SUCCESS = 0;
    // 失败
    private static final int FAILED = 1;

    // 生产环境地址
    private static String WEB_BASE_URL_PROD = "https://www.gateway.example/mca/";
    // 测试环境地址
    private static String WEB_BASE_URL_TEST = "http://203.0.113.10:8880/mca/";

    /**
     * 功能: 回调方法
     */
    public static abstract class Callback {
        /**
         * 功能：开始提交订单
         */
        public abstract void onStart();
        /**
         * 功能：获取成功
         */
        public abstract void onSuccess(String bankTn);

        /**
         * 功能：获取失败
         * 
         * @param code
         *            错误码
         * @param msg
         *            返回信息
         */
        public abstract void onFailure(int code, String msg);
    }

    /**
     * Replaced on every accepted submitOrder call and read on the main thread when a result
     * message arrives.
     */
    private Callback callback;

    private ExecutorService executorService;

    /**
     * Created eagerly when the class loads, so the thread pool and handler exist before the first
     * getInstance call returns.
     */
    private static XlpayClientSDK instance = new XlpayClientSDK();

    public static XlpayClientSDK getInstance() {
        return instance;
    }

    private XlpayClientSDK() {
        initThreadPool();
    }

    /**
     * 功能: 创建支付订单
     * @param paras
     * @param mode "00"-正式环境 "01"- 测试环境
     * @param callback
     * @return
     *          0 - 请求已提交
     *          -1 - 参数错误
     */
    public int submitOrder(Map<String, String> paras, String mode, Callback callback) {
        // Rejected calls return -1 without calling onStart, so no callback fires for them.
        if (TextUtils.isEmpty(mode) || callback == null) {
            Log.e(TAG, "mode or callback is null, please set!");
            return -1;
        }

        String baseUrl = null;
        // The addresses are settings: system properties xlpay.gateway.prod / xlpay.gateway.test,
        // the fields above by default.
        if (mode.equals(SdkConfig.ENV_PROD)) {
            // A system property set before the call overrides the built-in address; "00" selects
            // the production entry and "01" the test entry, matching SdkConfig.
            baseUrl = System.getProperty("xlpay.gateway.prod", WEB_BASE_URL_PROD);
        } else if (mode.equals(SdkConfig.ENV_TEST)) {
            baseUrl = System.getProperty("xlpay.gateway.test", WEB_BASE_URL_TEST);
        }

        this.callback = callback;
        // onStart runs synchronously on the caller's thread, before the request is queued.
        this.callback.onStart();
        Log.d(TAG, "submit order start");
        // Returning 0 only means the task was handed to the pool; the outcome arrives later
        // through the callback.
        executorService.submit(new PayTask(baseUrl, paras));
        Log.d(TAG, "submit order end");
        return 0;
    }

    /**
     * 异步获取订单号
     */
    private class PayTask implements Runnable {
        private String baseUrl;
        private Map<String, String> paras;

        public PayTask(String baseUrl,Map<String, String> paras) {
            this.baseUrl = baseUrl;
            this.paras = paras;
        }

        @Override
        public void run() {
            try {
                // HttpUtil posts to this relative path under the chosen base address; the returned
                // map carries either business fields (RSP_CD) or transport fields (return_code,
                // return_msg).
                Map<String, Object> res = HttpUtil.doPost(baseUrl, "OSDKMCA1/SDK4090380.dom", paras);
                // 判断该请求处理状态
                if (res.containsKey("RSP_CD")) { //业务请求返回结果
                    // "MCA00000" is the only response code treated as success; a success without
                    // BANK_TN_NO is still reported as a failure with arg1 0.
                    if ("MCA00000".equals(res.get("RSP_CD").toString())) {
                        if(res.containsKey("BANK_TN_NO")) {
                            String bankTn = res.get("BANK_TN_NO").toString();
                            Message msg= handler.obtainMessage(SUCCESS, bankTn);
                            handler.sendMessage(msg);
                        } else {
                            Message msg = handler.obtainMessage(FAILED, 0, 0, "tn is null");
                            handler.sendMessage(msg);
                        }
                    } else { //返回数据的响应码不是成功
                        // The message text falls back to the response code itself when RSP_MSG is
                        // absent, so an RSP_CD of "MCA12345" with no RSP_MSG yields onFailure(0,
                        // "MCA12345").
                        Object obj = res.get("RSP_MSG");
                        if(obj==null) {
                            obj = res.get("RSP_CD");
                        }
                        String msg = obj.toString();
                        Message tempMsg = handler.obtainMessage(FAILED, 0, 0, msg);
                        handler.sendMessage(tempMsg);
                    }
                } else { //请求未成功
                    // Here arg1 carries the transport status parsed from return_code, so a
                    // return_code of "404" becomes onFailure(404, return_msg).
                    int responseCode = Integer.valueOf(res.get("return_code").toString());
                    String msg = res.get("return_msg").toString();
                    Message tempMsg = handler.obtainMessage(FAILED, responseCode, 0, msg);
                    handler.sendMessage(tempMsg);
                }
            } catch (Exception e) { //请求未成功
                // Any exception, including a missing key or a non-numeric return_code, is reported
                // as code -1 with the exception's message.
                Message msg = handler.obtainMessage(FAILED, -1, 0, e.getMessage());
                handler.sendMessage(msg);
            }
        }
    }

    private MyHandler handler = new MyHandler();

    private class MyHandler extends Handler {
        public MyHandler() {
            // Binding to the main looper makes every callback except onStart run on the UI thread,
            // whichever thread created the instance.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case SUCCESS:
                callback.onSuccess(msg.obj.toString());
                break;
            case FAILED:
                // arg1 is 0 for business failures, the transport code for request failures and -1
                // for exceptions.
                callback.onFailure(msg.arg1, msg.obj.toString());
                break;
            default:
                break;
            }
        }
    }

    private void initThreadPool() {
        // For example, on a 4-core device this gives 4 core threads and a maximum of 8.
        int processorsCount = Runtime.getRuntime().availableProcessors();
        long keepAliveTime = 1;
        TimeUnit unit = TimeUnit.SECONDS;
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

        // With the unbounded LinkedBlockingQueue, tasks wait in the queue once all core threads
        // are busy; the pool adds threads beyond the core count only when the queue refuses a
        // task.
        executorService = new ThreadPoolExecutor(processorsCount, processorsCount * 2, keepAliveTime, unit, workQueue, Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardPolicy());
    }

}
