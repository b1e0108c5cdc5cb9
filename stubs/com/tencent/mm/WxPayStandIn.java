// Stand-in for the WeChat app's payment step (WeChat SDK and app, not served): no payment can be made
// here. pay() answers as WeChat does, by starting the calling app's <package>.wxapi.WXPayEntryActivity
// with the result code "errCode": -2 (cancelled, unpaid); only a test's own call to setPaid(true)
// makes it answer 0 (paid). It records the last order it was handed.
package com.tencent.mm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.Map;

public final class WxPayStandIn {

    private static boolean paid;
    private static Map<String, String> lastOrder;

    private WxPayStandIn() {
    }

    /** For tests only: makes the stand-in answer paid (0) instead of cancelled (-2). */
    public static void setPaid(boolean paid) {
        WxPayStandIn.paid = paid;
    }

    /** The order of the last pay call, or null. */
    public static Map<String, String> lastOrder() {
        return lastOrder;
    }

    /** Pays the order (body, total_fee in fen, out_trade_no, notify_url...). */
    public static void pay(Activity activity, Map<String, String> order) {
        lastOrder = order;
        Intent answer = new Intent();
        answer.setComponent(new ComponentName(activity.getPackageName(),
                activity.getPackageName() + ".wxapi.WXPayEntryActivity"));
        answer.putExtra("errCode", paid ? 0 : -2);
        answer.putExtra("out_trade_no", order.get("out_trade_no"));
        activity.startActivity(answer);
    }
}
