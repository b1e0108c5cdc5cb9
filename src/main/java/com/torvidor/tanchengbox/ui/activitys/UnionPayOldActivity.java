/*
 * Has no layout of its own. On creation it builds the payment from the "money" and "merBillNo"
 * extras and opens the payment cashier for a result. It then turns that result into exactly one
 * MainEvent on EventBus and closes. "money" must parse as a double, or onCreate throws before the
 * cashier opens.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.pelrimex.xlpay.sdk.MixPayMainActivity;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.XLPayUtil;

import de.greenrobot.event.EventBus;

/**
 * 银联支付（旧）：订单交给信联收银台（UnionpayActivity）下单并调起银联控件，
 * 结果以 MainEvent "UPMPPaySuccess" / "UPMPPayFailed" / "UPMPPayCancel" 发出后关闭
 */
public class UnionPayOldActivity extends BaseActivity {

    /**
     * Request code used to match the cashier's answer in onActivityResult.
     */
    private static final int PAY_CODE = 600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String money = getIntent().getStringExtra("money");
        String merBillNo = getIntent().getStringExtra("merBillNo");
        XLPayUtil xl = new XLPayUtil();
        // The server setup runs before initData, which takes the amount and bill number.
        xl.importServer(this);
        xl.initData(this, Double.parseDouble(money), merBillNo);
        startActivityForResult(xl.cashierIntent(this), PAY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAY_CODE) {
            return;
        }
        // A status is read only for the SDK's back code with data; any other result leaves status
        // null.
        String status = resultCode == MixPayMainActivity.RSP_BACK_CODE && data != null ? data.getStringExtra("status") : null;
        if ("success".equalsIgnoreCase(status)) {
            EventBus.getDefault().post(new MainEvent("UPMPPaySuccess"));
        } else if ("fail".equalsIgnoreCase(status)) {
            EventBus.getDefault().post(new MainEvent("UPMPPayFailed"));
        } else {
            EventBus.getDefault().post(new MainEvent("UPMPPayCancel"));
        }
        finish();
    }
}
