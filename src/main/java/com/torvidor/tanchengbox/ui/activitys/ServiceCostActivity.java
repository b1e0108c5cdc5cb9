/*
 * Collects a service-fee amount and a plate number, checks them, and starts PayWayActivity with
 * fixed payment-type extras. onCreate runs initView before initEvent, so the toolbar is set and
 * the pay-type row is hidden before the confirm listener exists.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 服务费支付
 */
public class ServiceCostActivity extends BaseActivity {

    Toolbar toolbar;
    LinearLayout payType;
    EditText etPayMoney;
    EditText etPayRemark;
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_facility_charge);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are read on each tap, so the latest text is checked.
                final String money = etPayMoney.getText().toString();
                final String remark = etPayRemark.getText().toString();
                // The checks stop at the first failure: empty amount, empty plate number, amount
                // not above 0, then amount above 99 999 999. For example, "0.5" passes, while
                // "100000000" gets the too-large message.
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入支付金额");
                } else if (TextUtils.isEmpty(remark)) {
                    showToast("请输入车牌号");
                } else if (Double.parseDouble(money) <= 0) {
                    showToast("金额需大于0");
                } else if (Double.parseDouble(money) > 99999999) {
                    showToast("金额过大");
                } else {
                    // The amount is passed on as the typed string and the plate number as
                    // "parameter". The "type" value 6 and "whatPay" value 4 are fixed for this
                    // screen.
                    startActivity(new Intent(ServiceCostActivity.this, PayWayActivity.class).putExtra("money", money)
                            .putExtra("type","6").putExtra("whatPay","4").putExtra("parameter", remark));
                }
            }
        });
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "服务费", R.mipmap.back);
        // The pay-type row is hidden, so no payment method is chosen on this screen.
        payType.setVisibility(View.GONE);
    }

}
