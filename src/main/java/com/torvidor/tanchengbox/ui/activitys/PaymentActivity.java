/*
 * Lets the user enter a repayment amount and a remark, checks them, and opens the payment-method
 * screen with fixed type codes. onCreate binds the views, then initView sets the title and hides
 * the payment-type row, and initEvent wires the confirm button.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 还款
 */
public class PaymentActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tvCostType;
    EditText etPayRemark;
    LinearLayout payType;
    EditText etPayMoney;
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
                String payMoney = etPayMoney.getText().toString();
                String payRemark = etPayRemark.getText().toString();

                // Checks run in order and stop at the first failure with a toast: empty amount,
                // empty remark, amount not above zero, amount above 99999999.00. For "0" the third
                // check stops it, for "100000000" the fourth does, and "250" passes.
                if (TextUtils.isEmpty(payMoney)) {
                    showToast("请输入支付金额");
                    return;
                }

                if (TextUtils.isEmpty(payRemark)) {
                    showToast("请输入车牌号");
                    return;
                }

                if (Double.parseDouble(payMoney) <= 0) {
                    showToast("金额需大于0");
                    return;
                }

                if (Double.parseDouble(payMoney) > 99999999.00) {
                    showToast("金额过大");
                    return;
                }

                // The amount and remark travel as strings under "money" and "parameter". On this
                // screen "type" is always "8" and "whatPay" always "4".
                startActivity(new Intent(PaymentActivity.this, PayWayActivity.class)
                        .putExtra("money", payMoney)
                        .putExtra("type", "8")
                        .putExtra("whatPay", "4")
                        .putExtra("parameter", payRemark));
            }
        });
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "还款", R.mipmap.back);
        tvCostType.setText("贷款还款");
        // The payment-type row is hidden, so only the amount and remark are entered here.
        payType.setVisibility(View.GONE);
    }
}
