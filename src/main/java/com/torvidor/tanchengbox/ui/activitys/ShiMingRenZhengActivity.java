/*
 * Real-name certification form that collects name, ID card, bank card, phone and an SMS code.
 * Requesting a code checks the phone length, starts a 60-second button countdown and asks a
 * presenter to send the SMS. The server's reply supplies the expected code in smsCode. On submit,
 * the fields are validated in order, and the typed code is compared with smsCode before a second
 * presenter submits the data. Both presenters report back through setData, which branches on the
 * reply's type.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.imp.RealNameCertificationPressentImp;
import com.torvidor.tanchengbox.presenter.imp.SendCertificationSmsCodePressentImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.RealNameCertificationBean;
import com.torvidor.tanchengbox.ui.bean.SendCertificationSmsCodeBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 实名认证
 */

public class ShiMingRenZhengActivity extends BaseActivity implements BaseView {
    /**
     * These views are assigned by the generated binder and are null until ButterKnife.bind runs.
     */
    Toolbar toolbar;
    EditText et_name;
    EditText et_card;
    EditText et_bank;
    EditText et_phone;
    EditText et_code;
    Button btn_code;
    TextView tv_commit;

    /**
     * Both presenters are created on first use and then reused for later requests.
     */
    private SendCertificationSmsCodePressentImp sendCertificationSmsCodePressentImp;
    private RealNameCertificationPressentImp realNameCertificationPressentImp;
    //验证码
    private String smsCode;

    /**
     * 启动该Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShiMingRenZhengActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shimingrenzheng);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "实名认证", R.mipmap.back);
        //获取验证码
        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any entry shorter than 11 characters is rejected, so a 10-digit entry shows the
                // toast; longer entries pass.
                if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().length() < 11) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    getCode();
                }
            }
        });
        //提交
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and only the first failing one shows its toast.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_card.getText().toString())) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_bank.getText().toString())) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().length() < 11) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (!et_code.getText().toString().equals(smsCode)) {
                    Toast.makeText(ShiMingRenZhengActivity.this, "验证码填写错误", Toast.LENGTH_SHORT).show();
                } else {//提交
                    commit();
                }
            }
        });
    }

    /**
     * 提交
     */
    private void commit() {
        if (realNameCertificationPressentImp == null) {
            realNameCertificationPressentImp = new RealNameCertificationPressentImp(this);
        }
        // The SMS code is compared locally and is not sent with the submission.
        realNameCertificationPressentImp.realNameCertification(et_name.getText().toString(), et_card.getText().toString(), et_bank.getText().toString(), et_phone.getText().toString());
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The countdown starts before the request, so the button is disabled at once.
        setSmsBtnStatus(SMSBTN_STATUS_COUNTDOWN);
        if (sendCertificationSmsCodePressentImp == null) {
            sendCertificationSmsCodePressentImp = new SendCertificationSmsCodePressentImp(this);
        }
        sendCertificationSmsCodePressentImp.sendCertificationSmsCode(et_phone.getText().toString());
    }

    @Override
    public void setData(Object object) {
        // Any exception raised while reading a reply, for example from a null info object, is
        // printed and not rethrown.
        try {
            if (object instanceof SendCertificationSmsCodeBean) {
                SendCertificationSmsCodeBean mData = (SendCertificationSmsCodeBean) object;
                // A result of 1 means success, but an empty code in that reply is still treated as
                // a bad phone number.
                if (mData.getResult() == 1) {
                    if (TextUtils.isEmpty(mData.getInfo().getSmsCode())) {
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                        setSmsBtnStatus(SMSBTN_STATUS_CLICKABLE);
                        return;
                    }
                    smsCode = mData.getInfo().getSmsCode();
                    setSmsBtnStatus(SMSBTN_STATUS_COUNTDOWN);
                } else {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // throwing.
                    String Info = mData.getInfo().getInfo() + "";
                    setSmsBtnStatus(SMSBTN_STATUS_CLICKABLE);
                    Toast.makeText(this, Info + "", Toast.LENGTH_SHORT).show();
                }
            } else if (object instanceof RealNameCertificationBean) {
                RealNameCertificationBean mData = (RealNameCertificationBean) object;
                if (mData.getResult() == 1) {
                    // A successful certification closes the screen.
                    finish();
                } else {
                    String Info = mData.getInfo() + "";
                    Toast.makeText(this, Info + "", Toast.LENGTH_SHORT).show();
                }
            } else if (object instanceof ErrorBean) {
                Toast.makeText(this, "实名认证失败,请重试", Toast.LENGTH_SHORT).show();
            } else if (object instanceof String) {
                // 2 is SMSBTN_STATUS_CLICKABLE; a String reply is treated as a failed code
                // request.
                setSmsBtnStatus(2);
                Toast.makeText(this, "获取验证码失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int SMSBTN_STATUS_UNCLICKABLE = 1;
    private static final int SMSBTN_STATUS_CLICKABLE = 2;
    private static final int SMSBTN_STATUS_COUNTDOWN = 3;

    private void setSmsBtnStatus(int smsBtnStatus) {
        // While a countdown is running, every status change returns here without effect. The
        // button is only reset once onFinish clears the timer.
        if (mCountDownTimer != null) {
            return;
        }
        switch (smsBtnStatus) {
            case SMSBTN_STATUS_CLICKABLE:
                btn_code.setClickable(true);
                btn_code.setText("获取验证码");
                break;
            case SMSBTN_STATUS_COUNTDOWN:
                btn_code.setClickable(false);
                // Shows "60秒后重获" until the first tick replaces it.
                btn_code.setText(COUNTDOWNTIME + "秒后重获");
                countDown();
                break;
            case SMSBTN_STATUS_UNCLICKABLE:
                btn_code.setClickable(true);
                btn_code.setText("获取验证码");
                break;
            default:
                break;
        }
    }

    private static final int COUNTDOWNTIME = 60;
    private CountDownTimer mCountDownTimer;

    private void countDown() {
        // The countdown lasts 60 × 1000 = 60000 ms and ticks every 1000 ms. onTick receives the
        // remaining milliseconds, so 59400 displays 59 after integer division.
        mCountDownTimer = new CountDownTimer(COUNTDOWNTIME * 1000, 1000) {
            @Override
            public void onTick(long l) {
                btn_code.setText(l / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // The timer is cleared first so the guard in setSmsBtnStatus lets the reset to
                // clickable through.
                mCountDownTimer = null;
                setSmsBtnStatus(SMSBTN_STATUS_CLICKABLE);
            }
        };
        mCountDownTimer.start();
    }
}
