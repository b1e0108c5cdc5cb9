package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 通行卡 A类型 统一结算充值申请：one amount for the whole unified-settlement account.
 * 需要 totalMoney（账户总额）、cardNumber（持卡数）& lpn（作为支付参数）
 */
public class PassCardAllRechargeActivity extends BaseActivity {

    private TextView tvCardNo;
    private TextView tvCardBalance;
    private EditText etextRechargeMoney;
    private Button btnNext;
    private String mLpn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge_main);
        ActivityHelp.getInstance().setToolbar(this, "充值申请", R.mipmap.back);
        tvCardNo = (TextView) findViewById(R.id.tv_card_no);
        tvCardBalance = (TextView) findViewById(R.id.tv_card_balance);
        etextRechargeMoney = (EditText) findViewById(R.id.etext_recharge_money);
        btnNext = (Button) findViewById(R.id.btn_next);
        // The plate of any card of the account names the account to the server; without one
        // there is nothing to recharge.
        mLpn = getIntent().getStringExtra("lpn");
        if (TextUtils.isEmpty(mLpn)) {
            finish();
            return;
        }
        tvCardNo.setText("统一结算 持卡" + getIntent().getIntExtra("cardNumber", 0) + "张");
        tvCardBalance.setText("¥" + getIntent().getStringExtra("totalMoney"));
        // This layout is shared with the single-card and oil-card recharge screens: the plate and
        // the allocatable-amount rows are not used here.
        findViewById(R.id.tv_car_number).setVisibility(View.GONE);
        findViewById(R.id.view_kefenpei).setVisibility(View.GONE);
        findViewById(R.id.tb_kefenpei).setVisibility(View.GONE);
        initEvent();
    }

    @Override
    protected void initEvent() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = etextRechargeMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                    return;
                }
                if (Double.parseDouble(money) <= 0.0) {
                    showToast("金额需大于0");
                    return;
                }
                if (Double.parseDouble(money) > 9.9999999E07) {
                    showToast("金额过大");
                    return;
                }
                // type 4 = 统一结算充值, paid for as a pass-card recharge (whatPay 3).
                startActivity(new Intent(PassCardAllRechargeActivity.this, PayWayActivity.class).putExtra("money", money)
                        .putExtra("type", "4").putExtra("whatPay", "3").putExtra("parameter", mLpn));
            }
        });
    }
}
