/*
 * Puts the fields of a WeChat payment into a map and hands the map, with the activity, to
 * WxPayStandIn.pay. The fields are body, total_fee in fen, out_trade_no from setTransactionSeq,
 * and a notify URL made of BASE_URL plus the path chosen at construction. The result does not come
 * back through this class, and setTransactionSeq must be called before pay.
 */
package com.torvidor.tanchengbox.pay.simcpux;

import android.app.Activity;

import com.tencent.mm.WxPayStandIn;
import com.torvidor.tanchengbox.net.Appurl;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付：下单交给微信，结果由 wxapi.WXPayEntryActivity 以 MainEvent
 * "weiPaySuccess" / "weiPayFeild" / "weiPayCancel" 发回
 */
public class WxPayApi {

    private Activity mActivity;
    private String notifyPath;
    private String transactionSeq;

    /** 余额充值（服务器通知路径 weixinPayNotice） */
    public WxPayApi(Activity activity) {
        this(activity, Appurl.WECHAT_PAY_RETURN_URL);
    }

    public WxPayApi(Activity activity, String notifyPath) {
        this.mActivity = activity;
        this.notifyPath = notifyPath;
    }

    public void setTransactionSeq(String transactionSeq) {
        this.transactionSeq = transactionSeq;
    }

    /**
     * @param body     商品描述
     * @param totalFee 金额（分）
     */
    public void pay(String body, String totalFee) {
        // Each call builds a new map, so no fields carry over from an earlier order.
        Map<String, String> order = new HashMap<>();
        order.put("body", body);
        order.put("total_fee", totalFee);
        order.put("out_trade_no", transactionSeq);
        order.put("notify_url", Appurl.BASE_URL + notifyPath);
        WxPayStandIn.pay(mActivity, order);
    }
}
