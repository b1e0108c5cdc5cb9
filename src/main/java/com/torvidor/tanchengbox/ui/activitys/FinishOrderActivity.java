/*
 * Shows the payment-finished screen: onCreate sets its layout, binds the order detail views and
 * sets the toolbar title, and the next button is routed to onClick.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class FinishOrderActivity extends BaseActivity {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView mToolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView mToolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.img_dismiss)
    ImageView mImgDismiss;
    @Bind(R.id.ll_detail_type)
    LinearLayout mLlDetailType;
    @Bind(R.id.tv_car_num)
    TextView mTvCarNum;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_order_num)
    TextView mTvOrderNum;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.sv_content)
    ScrollView mSvContent;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_order);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "支付完成", R.mipmap.back);
    }

    /**
     * Reached through the binder's debounced listener on btn_next, so the method must keep taking
     * no parameters to match the call there.
     */
    @OnClick(R.id.btn_next)
    public void onClick() {
    }
}
