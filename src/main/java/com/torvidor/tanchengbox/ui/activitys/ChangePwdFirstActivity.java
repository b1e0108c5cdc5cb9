/*
 * Shows the login-password entry screen. onCreate sets the layout, has ButterKnife fill the view
 * fields, then titles the toolbar and gives it a back icon. A tap on the password row reaches
 * onViewClicked through the binder and opens ChangePwdSecendActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 修改登录密码
 */

public class ChangePwdFirstActivity  extends BaseActivity {

    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    LinearLayout llChangePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_first);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this,"登录密码",R.mipmap.back);

    }


    public void onViewClicked() {
        startActivity(new Intent(this,ChangePwdSecendActivity.class));

    }
}
