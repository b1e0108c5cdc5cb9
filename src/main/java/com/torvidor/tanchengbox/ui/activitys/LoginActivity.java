/*
 * Shows the login form, fills it from stored values, checks the input and passes a login request
 * to a presenter, then reacts to the result. onCreate binds the views and then calls initEvent,
 * which wires the listeners and creates the presenter; only after that are the account, password
 * and remember checkbox filled. A click on the login button validates the fields and calls the
 * presenter, which reports back through setData. setData either saves the user and moves to
 * MainActivity, or shows the error text. The forget-password text and the call button both open
 * the phone dialer.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.LoginSimplePresenter;
import com.torvidor.tanchengbox.presenter.imp.LoginSimplePresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.utils.NetUtil;
import com.torvidor.tanchengbox.utils.PhoneUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, BaseView {


    EditText mAccout;
    EditText mPwd;
    CheckBox ckbLoginRemeberPwd;
    TextView txtLoginForgetPwd;
    Button btnLogin;
    Button btnLoginCall;

    /**
     * Created in initEvent with this activity as its view, so login results come back through
     * setData.
     */
    private LoginSimplePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come before initEvent and the field setup below, because every widget
        // field is null until ButterKnife.bind fills it.
        ButterKnife.bind(this);
        initEvent();
        mAccout.setText(SP.account(this));
        // Puts the cursor after the last character of the restored account; an 11-character
        // account, for example, gets selection index 11.
        mAccout.setSelection(SP.account(this).length());
        // When the stored flag is off, the password stays empty and the checkbox is cleared
        // explicitly.
        if (SP.getIsPwd(this)) {
            mPwd.setText(SP.getPwd(this));
            ckbLoginRemeberPwd.setChecked(true);
        } else {
            ckbLoginRemeberPwd.setChecked(false);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnLogin.setOnClickListener(this);
        btnLoginCall.setOnClickListener(this);
        txtLoginForgetPwd.setOnClickListener(this);
        mPresenter = new LoginSimplePresenterImp(this);
        exchangeEText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String account,pwd, versionName;
                try {
                    // The account keeps any surrounding spaces, while the password is trimmed, so
                    // a password made only of spaces counts as empty below.
                    account = mAccout.getText().toString();
                    pwd = mPwd.getText().toString().trim();
                    versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                    // The checks run in the order account, password, network, so only the first
                    // failing one is reported and no request is sent.
                    if (TextUtils.isEmpty(account)) {
                        T.showShort(LoginActivity.this,"账号不能为空");
                    }else if(TextUtils.isEmpty(pwd)){
                        T.showShort(LoginActivity.this,"密码不能为空");
                    }else if(!NetUtil.isConnected(this)){
                        T.showShort(LoginActivity.this,"当前网络不可用，请检查网络");
                    }else{
                        mPresenter.loginSimple(account,pwd,PhoneUtil.NetStatus(this),versionName,PhoneUtil.phoneInfo());
                        // The loading indicator is shown once the request has been handed off; the
                        // result arrives later in setData.
                        showLoading();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.txt_login_forget_pwd:
            case R.id.btn_login_call:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                // resolveActivity returns null when no installed app handles the dial intent, and
                // in that case the click does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 账号密码的初始化控制
     */
    private void exchangeEText() {
        mAccout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the account field becomes empty, the password field is cleared too, so a
                // restored password does not stay without its account.
                if (TextUtils.isEmpty(s.toString())) {
                    mPwd.setText("");
                }
            }
        });
    }


    @Override
    public void setData(Object data) {
        // Data that is neither a User nor an ErrorBean is ignored.
        if (data instanceof User) {
            User user = (User) data;
            showToast(getApplicationContext(), "登录成功", 3000);
            // The checkbox is read at login time, so checking or unchecking it only takes effect
            // when a login succeeds.
            SP.setPwd(LoginActivity.this, ckbLoginRemeberPwd.isChecked(), mPwd.getText().toString());
            SP.saveUser(LoginActivity.this, user);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // finish removes the login screen, so Back from MainActivity does not return to it.
            finish();
        } else if (data instanceof ErrorBean) {
            showError("登录失败，原因是" + ((ErrorBean) data).getInfo().getResult());
        }
    }


}
