/*
 * Shows a static rebate policy screen: it inflates a fixed layout and sets a back-arrow toolbar,
 * with no data loading or event handling of its own.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.policy;

import android.os.Bundle;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 返利策略
 */
public class RebatePolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_policy);
        ActivityHelp.getInstance().setToolbar(this, "返利策略", R.mipmap.back);
    }
}
