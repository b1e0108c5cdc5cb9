/*
 * Registration screen. It checks the phone, code, password and company inputs, asks a code
 * presenter to send a verification code, and sends the filled form to a register presenter. Both
 * presenters report back through setData. That shows the code-sent notice, or, for a returned
 * User, saves the user and password, opens MainActivity and closes this screen. A 60-second
 * countdown keeps the get-code control disabled between requests, and a clickable span in the
 * footer leads to the login screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.RegistCodePresenter;
import com.torvidor.tanchengbox.presenter.RegistPresenter;
import com.torvidor.tanchengbox.presenter.imp.RegistCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.RegistPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.utils.InputFilterUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.WindowUtils;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class RegisterActivity extends BaseActivity implements BaseView {
    EditText etPhone;
    EditText etCode;
    TextView tvGetcode;
    EditText etPwd;
    EditText etCompany;
    EditText etName;
    Button btnRegist;
    TextView txtGoLogin;

    RegistPresenter presenter;
    RegistCodePresenter registCodePresenter;
    String smsCode = "";
    private CountDownTimer timer;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        WindowUtils.setAndroidNativeLightStatusBar(this, true);
        EventBus.getDefault().register(this);
        // Views are bound before initEvent, which uses etName and txtGoLogin.
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        InputFilterUtil.setEtFilter(etName);
        presenter = new RegistPresenterImp(this);
        registCodePresenter = new RegistCodePresenterImp(this);
        SpannableString commString = new SpannableString("若已有账号，直接登录！");
        // The span from 8 to 10 (end excluded) covers the two characters 登录 (log in), so only that
        // word is clickable.
        commString.setSpan(new Clickable(this, clickListener), 8, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtGoLogin.setText(commString);
        txtGoLogin.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 监听
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(RegisterActivity.this, Login2Activity.class));
            finish();
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                // The checks run in order and stop at the first failure. The name field is not
                // checked and may be empty.
                if (etPhone.getText().toString().trim().equals("")) {
                    showToast("请输入手机号");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    showToast("手机号格式不正确");
                } else if (etCode.getText().toString().trim().equals("")) {
                    showToast("请输入验证码");
                } else if (etPwd.getText().toString().trim().equals("")) {
                    showToast("请输入登录密码");
                } else if (etCompany.getText().toString().trim().equals("")) {
                    showToast("请输入公司名称或个人名称");
                } else {
                    // The password, name and company are sent untrimmed, while the code and phone
                    // are trimmed.
                    presenter.regist(etPwd.getText().toString(), etCode.getText().toString().trim(), etPhone.getText().toString().trim(), etName.getText().toString(), etCompany.getText().toString());
                    // smsCode is reset after each submit, so a later code reply has to set it
                    // again.
                    smsCode = "";
                }

                break;
            case R.id.tv_getcode:
                if (etPhone.getText().toString().trim().equals("")) {
                    showToast("请先输入手机号");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    showToast("手机号格式不正确");
                } else {
                    registCodePresenter.getRegistCode(etPhone.getText().toString().trim());
                    tvGetcode.setEnabled(false);
                    // Counts down 60000 ms in 1000 ms ticks. The label shows l / 1000 with integer
                    // division, so 59999 ms reads as 59s.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            tvGetcode.setText("重新获取(" + l / 1000 + "s)");
                        }

                        @Override
                        public void onFinish() {
                            // Re-enabling the control only here keeps the user from requesting a
                            // new code during the countdown.
                            tvGetcode.setEnabled(true);
                            tvGetcode.setText("获取验证码");
                        }

                    };
                    timer.start();
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            // The Bean info is treated as a string map carrying "info" and "smsCode". The notice
            // is shown only when info equals 验证码已发送 (code sent).
            Map<String, String> result = (Map<String, String>) ((Bean) data).getInfo();
            String info = result.get("info");
            smsCode = result.get("smsCode");
            if ("验证码已发送".equals(info))
                showToast(info);
        } else if (data instanceof User) {
            User user = (User) data;
            showToast(getApplicationContext(), "登录成功", 3000);
            SP.setPwd(this, true, etPwd.getText().toString());
            SP.saveUser(this, user);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (data instanceof ErrorBean) {
            showError("登录失败，原因是" + ((ErrorBean) data).getInfo().getResult());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
