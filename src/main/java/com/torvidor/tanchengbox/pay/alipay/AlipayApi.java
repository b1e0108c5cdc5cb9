/*
 * Builds an Alipay order string from a transaction number, a subject, an amount and a server
 * notify path, then runs PayTask.payV2 on a new thread and posts the result map back through the
 * given View to the UI thread. There onResult turns resultStatus into a listener call: success
 * passes on the result text, a cancel gives code 2 and anything else code 1. setTransactionSeq and
 * setmOnPayComplateListener must be called before pay, because pay and onResult read those fields.
 */
package com.torvidor.tanchengbox.pay.alipay;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.torvidor.tanchengbox.net.Appurl;

import java.util.Map;

/**
 * 支付宝支付：拼订单串，在子线程调起支付宝，结果回到主线程交给监听
 */
public class AlipayApi {

    /**
     * Used only to build the PayTask on the worker thread.
     */
    private Activity mActivity;
    private String transactionSeq;
    private OnPayComplateListener mOnPayComplateListener;

    public interface OnPayComplateListener {
        /** 支付成功 */
        void onPayComplete(String msg);

        /** 支付未成功：1 失败，其他 取消 */
        void onPayFaild(int code);
    }

    public AlipayApi(Activity activity) {
        this.mActivity = activity;
    }

    public void setmOnPayComplateListener(OnPayComplateListener listener) {
        this.mOnPayComplateListener = listener;
    }

    public void setTransactionSeq(String transactionSeq) {
        this.transactionSeq = transactionSeq;
    }

    /** 余额充值（服务器通知路径 aliPayNotice） */
    public void pay(View view, String subject, String money) {
        pay(view, subject, money, Appurl.ALI_PAY_RETURN_URL);
    }

    /**
     * @param view       结果经它回到主线程
     * @param subject    商品名
     * @param amount     金额（元）
     * @param notifyPath 服务器通知路径，如 aliPayNoticeOfVehicleOrder
     */
    public void pay(final View view, String subject, String amount, String notifyPath) {
        // Every value is wrapped in double quotes and the pairs are joined with &. subject fills
        // both subject and body, and the notify URL is BASE_URL followed by notifyPath.
        final String orderInfo = "out_trade_no=\"" + transactionSeq + "\"&subject=\"" + subject
                + "\"&body=\"" + subject + "\"&total_fee=\"" + amount
                + "\"&notify_url=\"" + Appurl.BASE_URL + notifyPath + "\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 支付宝要求在子线程调用
                final Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                // Posting through the view runs onResult on the main thread, where the listener
                // may update the UI.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }).start();
    }

    private void onResult(Map<String, String> result) {
        if (mOnPayComplateListener == null) {
            return;
        }
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {//支付成功
            mOnPayComplateListener.onPayComplete(result.get("result"));
        } else if ("6001".equals(status)) {//用户取消
            mOnPayComplateListener.onPayFaild(2);
        } else {//支付失败
            mOnPayComplateListener.onPayFaild(1);
        }
    }
}
