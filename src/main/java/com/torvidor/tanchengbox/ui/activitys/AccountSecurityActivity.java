/*
 * Menu with two rows, wired in initEvent and routed by view id in onClick: the login password row
 * opens ChangePwdFirstActivity and the pay password row opens ResetPayPwdActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 账户安全: leads to the login password change and the pay password reset.
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ActivityHelp.getInstance().setToolbar(this, "账户安全", R.mipmap.back);
        // Must run after setContentView, because findViewById needs the inflated rows.
        initEvent();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.llayout_login_pwd).setOnClickListener(this);
        findViewById(R.id.llayout_pay_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.llayout_login_pwd:
                startActivity(new Intent(this, ChangePwdFirstActivity.class));
                break;
            case R.id.llayout_pay_pwd:
                startActivity(new Intent(this, ResetPayPwdActivity.class));
                break;
        }
    }
}
