/*
 * Shows a fixed screen: it inflates its layout, binds it and sets a toolbar title with a back
 * icon, with no fields, presenters or click handling of its own.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class NoAuthorizeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_authorize);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "副卡充值", R.mipmap.back);
    }
}
