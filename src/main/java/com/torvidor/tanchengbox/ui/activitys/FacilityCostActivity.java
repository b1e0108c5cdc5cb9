/*
 * Collects a device-fee payment and hands it on to PayWayActivity. The user picks one of two fee
 * kinds by tapping two check images, then types an amount and a plate number. onClick checks these
 * before starting the payment screen. The chosen kind lives in mTag, which initView sets to 1 and
 * the two image clicks switch between 1 and 2.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 此界面是缴纳信息服务项界面
 */

public class FacilityCostActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_cost_type)
    TextView tvCostType;
    @Bind(R.id.et_pay_money)
    EditText etPayMoney;
    @Bind(R.id.et_pay_remark)
    EditText etPayRemark;
    @Bind(R.id.img_shebeifei)
    ImageView imgShebeifei;
    @Bind(R.id.img_shebei_nianfei)
    ImageView imgShebeiNianfei;
    @Bind(R.id.pay_type)
    LinearLayout payType;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Fee kind sent with the payment: 1 for the device fee, 2 for the yearly device fee.
     */
    private int mTag;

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
        imgShebeifei.setOnClickListener(this);
        imgShebeiNianfei.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "设备费", R.mipmap.back);
        tvCostType.setText("坦程设备费");
        mTag = 1;
    }

    @Override
    public void onClick(View v) {
        // The two image cases act as a pair of radio buttons: each marks its own image checked and
        // the other unchecked.
        switch (v.getId()) {
            /*点击设备费*/
            case R.id.img_shebeifei:
                imgShebeifei.setImageResource(R.mipmap.icon_circel_gou);
                imgShebeiNianfei.setImageResource(R.mipmap.icon_circel);
                mTag = 1;
                break;
            /*点击设备年费*/
            case R.id.img_shebei_nianfei:
                imgShebeifei.setImageResource(R.mipmap.icon_circel);
                imgShebeiNianfei.setImageResource(R.mipmap.icon_circel_gou);
                mTag = 2;
                break;
            /*点击支付*/
            case R.id.btn_confirm:
                String money = etPayMoney.getText().toString();
                String remark = etPayRemark.getText().toString();
                String tag;
                // The parameter is built before validation; with mTag 2 and remark ABC123 it
                // becomes 2-ABC123.
                tag = mTag + "-" + remark;
                // 1-车牌号 的方式  1-是设备费，2设备年费
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入支付金额");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入车牌号");
                    return;
                }
                // Checks run in order and stop at the first failure; the amount is parsed again
                // for each range check.
                if (Double.parseDouble(money) <= 0) {
                    showToast("金额需大于0");
                    return;
                }
                // 9.9999999E7 is 99,999,999, so that amount passes and 100000000 is rejected.
                if (Double.parseDouble(money) > 9.9999999E7) {
                    showToast("金额过大");
                    return;
                }
                // The amount is passed on as the typed text, not the parsed number, together with
                // fixed type and whatPay codes and the built parameter.
                Log.e("tag", tag);
                // 跳转到支付界面
                startActivity(new Intent(this, PayWayActivity.class)
                        .putExtra("money", money)
                        .putExtra("type", "7")
                        .putExtra("whatPay", "4")
                        .putExtra("parameter", tag));   // 1-车牌号 的方式  1-是设备费，2设备年费
                break;
            default:
                break;
        }
    }
}
