/*
 * Submits a signed pay order to the pay SDK, which answers with a UnionPay transaction number,
 * then starts the UnionPay pay control with it. importServer sets the SDK's UnionPay environment
 * to the same MODE that submitOrder and startPay use, and copies the root certificate into the
 * app's files once. initData builds the shared paras map, which doUnionpay and cashierIntent both
 * read, so it must run before either. setReturnUrl only has an effect if called before initData,
 * because the notify URL is written into req_data there.
 */
package com.torvidor.tanchengbox.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelrimex.xlpay.sdk.SdkConfig;
import com.pelrimex.xlpay.sdk.UnionpayActivity;
import com.pelrimex.xlpay.sdk.XlpayClientSDK;
import com.pelrimex.xlpay.sdk.app.Config;
import com.pelrimex.xlpay.sdk.utils.MD5X;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.net.Appurl;
import com.unionpay.UPPayAssistEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 信联支付：向信联网关提交订单取得银联交易号，再调起银联支付控件；
 * 控件结果（pay_result）回到调用页的 onActivityResult(10, ...)
 */
public class XLPayUtil {

    /** 接入环境：测试环境（网关地址见设置 xlpay.gateway.test） */
    private static final String MODE = SdkConfig.ENV_TEST;
    private static final String PARTNER_ID = "800053100050001";
    /**
     * Appended to req_data only to compute req_sign; it is not placed in paras itself, so it never
     * goes out as a parameter.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private String returnUrl = Appurl.XINLIAN_PAY_RETURN_URL;
    /**
     * Null until initData runs; each initData call replaces the whole map.
     */
    private Map<String, String> paras;

    /**
     * 初始化信联支付需要的config：根证书拷贝到应用目录，银联控件与网关同一环境
     */
    public void importServer(Activity activity) {
        // Set before the early return, so the environment is applied even on runs where the
        // certificate already exists.
        Config.Unionpay_ENV = MODE;
        File dir = new File(activity.getFilesDir(), "myserver");
        File cert = new File(dir, "rootca.cer");
        // The certificate is copied only once; later calls find the file and skip the copy.
        if (cert.exists()) {
            return;
        }
        dir.mkdirs();
        try {
            InputStream in = activity.getResources().openRawResource(R.raw.xlpay_rootca);
            FileOutputStream out = new FileOutputStream(cert);
            byte[] buffer = new byte[4096];
            // Copies until read returns 0 or -1 (end of stream), writing only the n bytes actually
            // read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 服务器通知路径，默认 xinlianPayNotice */
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /**
     * 组织订单
     *
     * @param money   金额（元）
     * @param orderNo 订单号（交易流水号）
     */
    public void initData(Activity activity, double money, String orderNo) {
        String date = DateUtil.setDateTime(new Date(), "yyyyMMdd");
        Map<String, String> order = new LinkedHashMap<>();
        // Order number plus the current millis mod 100000, unpadded: orderNo "A1" at millis ending
        // 12345 gives "A112345"; it changes per request while order_id stays the same.
        order.put("request_id", orderNo + System.currentTimeMillis() % 100000);
        order.put("partner_id", PARTNER_ID);
        order.put("order_id", orderNo);
        order.put("order_date", date);
        order.put("total_amount", MathUtil.m2(money));
        order.put("currency", "CNY");
        order.put("product_name", activity.getString(R.string.app_name));
        // The notify URL is the base URL joined with returnUrl, so returnUrl must be a path
        // relative to it.
        order.put("offline_notify_url", Appurl.BASE_URL + returnUrl);
        order.put("char_set", "00");
        order.put("sign_type", "MD5");
        // LinkedHashMap keeps insertion order, so the JSON field order is fixed; the signature
        // below covers this exact string.
        String reqData = new Gson().toJson(order);

        paras = new HashMap<>();
        paras.put("charset", "00");
        paras.put("req_data", reqData);
        paras.put("req_cert", Config.Public_Key);
        // Signature is the MD5 of the JSON text immediately followed by the sign key.
        paras.put("req_sign", MD5X.getMD5(reqData + SIGN_KEY));
        paras.put("sign_type", "MD5");
    }

    /** 提交订单，取得交易号后调起银联支付控件 */
    public void doUnionpay(final Activity activity) {
        XlpayClientSDK.getInstance().submitOrder(paras, MODE, new XlpayClientSDK.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String bankTn) {
                // The transaction number is passed with the same MODE as the order, so the control
                // and the gateway use one environment.
                UPPayAssistEx.startPay(activity, null, null, bankTn, MODE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a short toast with the SDK's message is shown; the caller gets
                // no callback.
                T.showShort(activity, "下单失败：" + msg);
            }
        });
    }

    /** 信联收银台（UnionpayActivity）的启动参数，结果码 22、extra "status" */
    public Intent cashierIntent(Activity activity) {
        Intent intent = new Intent(activity, UnionpayActivity.class);
        // Adds pay type "01", then every entry of paras as a string extra under the same key.
        intent.putExtra("select_pay_type", "01");
        for (Map.Entry<String, String> e : paras.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        return intent;
    }
}
