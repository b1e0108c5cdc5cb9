// Stand-in for the Alipay app-pay step (Alipay SDK and app, not served): no payment can be made here.
// payV2 answers at once "resultStatus" = "6001" (cancelled, unpaid); only a test's own call to
// setPaid(true) makes it answer "9000" (paid). It records the last order string it was handed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean paid;
    private static String lastOrder;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes the stand-in answer paid ("9000") instead of cancelled ("6001"). */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /** The order string of the last payV2 call, or null. */
    public static String lastOrder() {
        return lastOrder;
    }

    /** Pays the order; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrder = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "支付成功" : "用户中途取消");
        return result;
    }
}
