/*
 * Reads the pay result code from the intent, posts it as a MainEvent string on the default
 * EventBus, and finishes at once without showing a layout.
 */
package com.torvidor.tanchengbox.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.torvidor.tanchengbox.event.MainEvent;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果回调页：errCode 0 成功，-2 取消，其他 失败；结果以 MainEvent 发出后关闭
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, the default -1 takes the failure branch.
        int errCode = getIntent().getIntExtra("errCode", -1);
        if (errCode == 0) {
            EventBus.getDefault().post(new MainEvent("weiPaySuccess"));
        } else if (errCode == -2) {
            EventBus.getDefault().post(new MainEvent("weiPayCancel"));
        } else {
            EventBus.getDefault().post(new MainEvent("weiPayFeild"));
        }
        finish();
    }
}
