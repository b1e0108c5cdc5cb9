/*
 * Shows the activity_apply_credit_new layout and adds no behaviour beyond what BaseActivity
 * supplies.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;

/**
 * 申请授信页面2
 */
public class ApplyCreditNewActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_credit_new);
    }
}
