/*
 * Collects a new login password and passes it to a reset presenter, then closes the screen when a
 * Bean result comes back through setData. The presenter is built in initEvent during onCreate,
 * before any tap can reach onViewClicked.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.ResetLoginPwdPresenter;
import com.torvidor.tanchengbox.presenter.imp.ResetPwdPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity implements BaseView {

    EditText etPhont;
    Button btnTrue;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    private ResetLoginPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "重置密码", R.mipmap.back);
        // The presenter is created here rather than on first use, because onViewClicked uses it
        // without a null check.
        presenter = new ResetPwdPresenterImp(this);
    }

    @Override
    public void setData(Object obj) {
        // Any Bean is treated as success; other results are ignored here.
        if (obj instanceof Bean) {
            showToast("密码重置成功");
            finish();
        }

    }

    public void onViewClicked() {

        // Only empty or whitespace-only input is rejected. The value sent is the untrimmed text,
        // so surrounding spaces reach the presenter.
        if (etPhont.getText().toString().trim().equals("")) {
            showToast("请输入新密码");
            return;
        }
        presenter.resetPwd(etPhont.getText().toString());
    }
}
