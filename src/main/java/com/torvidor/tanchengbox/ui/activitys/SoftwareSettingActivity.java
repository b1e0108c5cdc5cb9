/*
 * Shows the software settings screen with two rows that each open InputSaveActivity. onCreate
 * inflates the layout, binds the rows, sets the toolbar title from a string resource, and then
 * calls initEvent, which needs the bound rows to attach this activity as their click listener.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 软件设置
 */

public class SoftwareSettingActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout llayoutSoftwareRefresh;
    LinearLayout llayoutSoftwareTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_setting);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.software_setting_title, R.mipmap.back);
        // initEvent must run after ButterKnife.bind, because it dereferences the bound rows.
        initEvent();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        llayoutSoftwareRefresh.setOnClickListener(this);
        llayoutSoftwareTime.setOnClickListener(this);
    }

    /**
     * The clicked view is not inspected, so both rows lead to the same screen.
     */
    @Override
    public void onClick(View v) {
        // 两个入口都打开同一页面
        startActivity(new Intent(this, InputSaveActivity.class));
    }

}
