/*
 * Top-up menu screen. After binding the views it sets up a toolbar with a back arrow and a details
 * icon, then registers itself as the click listener for that icon and for four option rows.
 * onClick switches on the clicked view's id and starts the matching screen, building every Intent
 * from the activity context kept in mContext.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.SP;

/**
 * 我要充值页面
 */

public class MyPaymentActivity extends BaseActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    TextView tvServiceCost;
    TextView tvEquipmentCost;
    TextView tvOilCard;
    TextView tvLoan;
    private String mPassCardType;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        // The pass card type is read from SP once, when the screen is created.
        mPassCardType = SP.getPassCardType(this);
        mContext = this;

        // The toolbar's own title is emptied so that only toolbarTitle shows text once the toolbar
        // becomes the action bar.
        toolbar.setTitle("");
        toolbarTitle.setText("我要充值");
        toolbarMenu.setImageResource(R.mipmap.icon_pass_card_detail);
        toolbarMenu.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initView();
        initEvent();
    }

    /**
     * Replaces the base initEvent without calling super, so only these four listeners are set
     * here; the menu icon's listener is set in onCreate.
     */
    @Override
    protected void initEvent() {
        tvServiceCost.setOnClickListener(this);
        tvEquipmentCost.setOnClickListener(this);
        tvLoan.setOnClickListener(this);
        tvOilCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here, including any view given this listener later, fall through to
        // default and do nothing.
        switch (v.getId()) {
            // 充值明细
            case R.id.toolbar_menu:
                startActivity(new Intent(mContext, PayDetailActivity.class));
                break;
            // 设备费用
            case R.id.tv_equipment_cost:
                startActivity(new Intent(mContext, FacilityCostActivity.class));
                break;
            // 启用免押贷款
            case R.id.tv_loan:
                startActivity(new Intent(mContext, PaymentActivity.class));
                break;
            // 加油卡
            case R.id.tv_oil_card:
                startActivity(new Intent(mContext, FuelOilActivity.class));
                break;
            // 服务费用
            case R.id.tv_service_cost:
                startActivity(new Intent(mContext, ServiceCostActivity.class));
                break;
            default:
                break;
        }
    }

    private void initView() {
    }

}
