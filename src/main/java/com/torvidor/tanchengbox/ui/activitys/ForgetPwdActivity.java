/*
 * Tapping the get-code text sends the phone to GetResetPwdCodePresenterImp and locks the text for
 * a 60-second countdown. Tapping next sends the code and phone to CheckResetPwdCodePresenterImp.
 * Both presenters answer through setData: a ResetPwdBean confirms that the code was sent, and a
 * CheckResetPwdBean opens ResetPwdActivity and closes this screen. onDestroy cancels the
 * countdown.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CheckResetLoginPwdCodePresenter;
import com.torvidor.tanchengbox.presenter.SendResetLoginPwdCodePresenter;
import com.torvidor.tanchengbox.presenter.imp.CheckResetPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPwdCodePresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CheckResetPwdBean;
import com.torvidor.tanchengbox.ui.bean.ResetPwdBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 忘记密码: the SMS code is sent to the phone, checked, then ResetPwdActivity sets the new password.
 */
public class ForgetPwdActivity extends BaseActivity implements BaseView, View.OnClickListener {

    EditText etPhone;
    EditText etCode;
    TextView tvGetcode;
    Button btnNext;

    private SendResetLoginPwdCodePresenter codePresenter;
    private CheckResetLoginPwdCodePresenter checkPresenter;
    /**
     * Kept so onDestroy can cancel it; it stays null until a code is first requested.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetcode = (TextView) findViewById(R.id.tv_getcode);
        btnNext = (Button) findViewById(R.id.btn_next);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "忘记密码", R.mipmap.back);
        codePresenter = new GetResetPwdCodePresenterImp(this);
        checkPresenter = new CheckResetPwdCodePresenterImp(this);
        tvGetcode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read once for both buttons. Because of trim, a phone of only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_getcode:
                if (phone.equals("")) {
                    showToast("请输入手机号");
                } else if (phone.length() != 11) {
                    showToast("手机号格式不正确");
                } else {
                    codePresenter.getResetPwdCode(phone);
                    // The text is disabled before the server replies, so taps during the countdown
                    // cannot send another request. Only onFinish enables it again.
                    tvGetcode.setEnabled(false);
                    // Runs 60000 ms in total with a tick every 1000 ms. onTick receives the
                    // remaining milliseconds, so 45300 shows as 45s through integer division.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            tvGetcode.setText("重新获取(" + l / 1000 + "s)");
                        }

                        @Override
                        public void onFinish() {
                            tvGetcode.setEnabled(true);
                            tvGetcode.setText("获取验证码");
                        }
                    };
                    timer.start();
                }
                break;
            case R.id.btn_next:
                if (phone.equals("")) {
                    showToast("请输入手机号");
                } else if (etCode.getText().toString().trim().equals("")) {
                    showToast("请输入验证码");
                } else {
                    // The phone is the account (customer_code) whose password is reset.
                    checkPresenter.checkResetPwdCode(etCode.getText().toString().trim(), phone);
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof ResetPwdBean) {
            showToast("验证码已发送");
        } else if (data instanceof CheckResetPwdBean) {
            // Started without extras, so ResetPwdActivity gets nothing from this screen through
            // the intent.
            startActivity(new Intent(this, ResetPwdActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the ticks from touching the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
