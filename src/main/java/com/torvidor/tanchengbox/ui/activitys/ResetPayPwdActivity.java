/*
 * Lets a user reset their payment password in two steps: first request an SMS code for the stored
 * account, then submit that code with a six-digit new password. Taps reach onViewClicked through
 * the generated binder. Each presenter is created on first use and reports back through setData,
 * which tells a code response from a reset response by type. The code carried in the code response
 * is kept in smsCode, and the typed code must equal it before a reset is sent. After a code
 * arrives, the get-code text is disabled for a 60-second countdown.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.ResetPayPwdPresenter;
import com.torvidor.tanchengbox.presenter.SendResetPayPwdCodePresenter;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.ResetPayPwdPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.util.Map;

/**
 * 重置支付密码
 */
public class ResetPayPwdActivity extends BaseActivity implements BaseView {

    TextView tvGetcode;
    EditText etNewPwd;
    Button btnReset;
    Toolbar toolbar;
    EditText etCode;
    AppBarLayout appBarLayout;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    private ResetPayPwdPresenter resetPayPwdPresenter;
    private SendResetPayPwdCodePresenter sendResetPayPwdCodePresenter;
    /**
     * This is empty until a code response arrives and is emptied again after each reset request.
     * While it is empty, the match check in onViewClicked rejects any typed code.
     */
    String smsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pwd);
        // Binding must follow setContentView so the views exist, and it must precede initEvent.
        ButterKnife.bind(this);
        initEvent();

    }

    @Override
    protected void initEvent() {

        ActivityHelp.getInstance().setToolbar(this, "重置支付密码", R.mipmap.back);

    }

    @Override
    public void setData(Object obj) {

        //重置成功
        if (obj instanceof String && "重置成功".equals(obj)) {
            showToast("密码重置成功");
            finish();
        }
        //获取验证码
        if (obj instanceof GetResetPayPwdCodeBean) {
            GetResetPayPwdCodeBean bean = (GetResetPayPwdCodeBean) obj;
            // The info payload is read as a Map. If it has no smsCode entry, String.valueOf turns
            // the null into the text "null".
            Map map = (Map) bean.getInfo();
            smsCode = String.valueOf(map.get("smsCode"));
            showToast("验证码已发送至您手机");
            // The text stays disabled until the countdown's onFinish re-enables it, which blocks
            // new code requests during the wait.
            tvGetcode.setEnabled(false);
            // The timer runs 60 000 ms in total and ticks every 1 000 ms. For example, with 42 500
            // ms left the label shows 42s, because integer division drops the remainder.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetcode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    tvGetcode.setEnabled(true);
                    tvGetcode.setText("获取验证码");
                }
            };
            timer.start();

        }


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                if (sendResetPayPwdCodePresenter==null) {
                    sendResetPayPwdCodePresenter = new GetResetPayPwdCodePresenterImp(this);
                }
                // The code request goes to the account read from SP storage; nothing the user
                // types here is used.
                sendResetPayPwdCodePresenter.getResetPayPwdCode(SP.account(this));
                break;
            case R.id.btn_reset:
                // The checks run in a fixed order and stop at the first failure: empty code, code
                // not matching smsCode, empty password, then password length other than six.
                if ("".equals(etCode.getText().toString().trim())) {
                    showError("请输入验证码");
                    return;
                }
                if (!etCode.getText().toString().trim().equals(smsCode)) {
                    showError("输入验证码错误");
                    return;
                }
                if ("".equals(etNewPwd.getText().toString().trim())) {
                    showError("请输入新的支付密码");
                    return;
                }
                // The length is measured on the trimmed text. The value sent below is the
                // untrimmed text, lowercased.
                if(etNewPwd.getText().toString().trim().length()!=6){
                    showError("请输入6位支付密码");
                    return;
                }
                if (resetPayPwdPresenter == null) {
                    resetPayPwdPresenter = new ResetPayPwdPresenterImp(this);
                }
                resetPayPwdPresenter.resetPayPwd(etCode.getText().toString().trim(), etNewPwd.getText().toString().toLowerCase());
                // The code is cleared right after the request is sent, so any further attempt
                // needs a fresh code whatever the reset's outcome.
                smsCode="";
                break;

        }
    }

    /**
     * This is assigned in setData when a code arrives and stays null until then.
     */
    private CountDownTimer timer;
}
