/*
 * Static screen that inflates the secondary card recharge explanation under a toolbar with a back
 * icon; it has no logic of its own.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 副卡充值授权说明
 */
public class AboutSubChargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_sub_charge);
        ActivityHelp.getInstance().setToolbar(this, "副卡充值说明", R.mipmap.back);
    }
}
