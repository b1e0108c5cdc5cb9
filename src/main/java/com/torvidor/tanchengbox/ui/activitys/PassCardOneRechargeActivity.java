/*
 * Collects a recharge amount for a single A-type pass card and then hands off to the payment
 * screen. The plate number (lpn) and card number arrive as intent extras. Without a plate number
 * the screen closes at once. Otherwise the two labels are filled and the allocatable row is
 * hidden, and the next button checks the amount before starting PayWayActivity with the amount,
 * fixed type codes and the plate.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 通行卡 A类型 (非统一结算)充值申请
 * 需要cardNum & lpn
 */
public class PassCardOneRechargeActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_card_no)
    TextView tvCardNo;
    @Bind(R.id.tv_car_number)
    TextView tvCarNumber;
    @Bind(R.id.view_kefenpei)
    View viewKefenpei;
    @Bind(R.id.tb_kefenpei)
    TableRow tbKefenpei;
    @Bind(R.id.etext_recharge_money)
    EditText etextRechargeMoney;
    @Bind(R.id.btn_next)
    Button btnNext;
    private String mLpn;
    private String mCardNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge_main);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "充值申请", R.mipmap.back);
        mCardNum = getIntent().getStringExtra("cardNum");
        mLpn = getIntent().getStringExtra("lpn");
        // Only lpn is required: an empty or missing value finishes the screen before any view
        // setup is done. A missing cardNum is allowed and simply shows an empty card number label.
        if (TextUtils.isEmpty(mLpn)) {
            finish();
        } else {
            initView();
            initEvent();
        }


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
                // The checks run in order: empty, non-positive, below the 500 minimum, then above
                // 99,999,999. For example, "300" is rejected with the 500 minimum message, and
                // "600" passes every check.
                if (Double.parseDouble(money) <= 0.0) {
                    showToast("金额需大于0");
                    return;
                }
                if (Double.parseDouble(money) < 500.0) {
                    showToast("金额需500起充");
                    return;
                }
                if (Double.parseDouble(money) > 9.9999999E07) {
                    showToast("金额过大");
                    return;
                }
                // The amount is passed on exactly as typed, not reformatted, and the plate number
                // travels as "parameter".
                startActivity(new Intent(PassCardOneRechargeActivity.this, PayWayActivity.class).putExtra("money", money).putExtra("type","3").putExtra("whatPay","3").putExtra("parameter", mLpn));
            }
        });
    }

    private void initView() {
        tvCarNumber.setText(mLpn);
        tvCardNo.setText(mCardNum);
        // The allocatable row and its divider are hidden together so that no stray divider line is
        // left on screen.
        viewKefenpei.setVisibility(View.GONE);
        tbKefenpei.setVisibility(View.GONE);

    }


}
