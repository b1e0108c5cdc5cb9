/*
 * Runs a phone-number registration form. Tapping the get-code text checks the phone and asks
 * RegistCodePresenter for a code. The Bean reply stores smsCode and, for the exact sent-hint text,
 * starts a 60-second countdown that disables the link. Tapping register checks the fields in
 * order, including that the code equals the stored smsCode, then calls RegistPresenter and clears
 * smsCode. A User reply stores the password and the user through SP, starts MainActivity and
 * finishes the host activity, while an ErrorBean shows its result text. The fragment is registered
 * with EventBus in onCreateView and unregistered in onDestroy.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.RegistCodePresenter;
import com.torvidor.tanchengbox.presenter.RegistPresenter;
import com.torvidor.tanchengbox.presenter.imp.RegistCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.RegistPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.utils.InputFilterUtil;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class RegistFragment extends BaseFragment implements BaseView {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_company)
    EditText etCompany;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.btn_regist)
    Button btnRegist;
    private View view;
    RegistPresenter presenter;
    RegistCodePresenter registCodePresenter;

    /**短信验证码*/
    String smsCode ="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_regist, null);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this, view);
        initEvent();
        return view;
    }


    @Override
    protected void initEvent() {
        InputFilterUtil.setEtFilter(etName);
        presenter = new RegistPresenterImp(this);
        registCodePresenter = new RegistCodePresenterImp(this);
    }
    /**
     * Holds the most recently started countdown; a new Bean reply with the sent hint replaces it
     * with a fresh timer.
     */
    private CountDownTimer timer;
    @OnClick({R.id.btn_regist, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                // The checks run in order, and the first failure shows its toast and stops. For
                // example, a trimmed phone of 7 characters gives the format message, and the later
                // fields are not checked. Only the length is tested, not whether the characters
                // are digits.
                if (etPhone.getText().toString().trim().equals("")) {
                    showToast("请输入手机号");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    showToast("手机号格式不正确");
                } else if (etCode.getText().toString().trim().equals("")) {
                    showToast("请输入验证码");
                } else if (!etCode.getText().toString().trim().equals(smsCode)) {
                    showToast("验证码输入错误");
                } else if (etPwd.getText().toString().trim().equals("")) {
                    showToast("请输入登录密码");
                } else if (etCompany.getText().toString().trim().equals("")) {
                    showToast("请输入公司名称或个人名称");
                } else {
                    // The phone and the code are trimmed, but the password, name and company are
                    // sent as typed. The name is not required.
                    presenter.regist(etPwd.getText().toString(), etCode.getText().toString().trim(), etPhone.getText().toString().trim(), etName.getText().toString(), etCompany.getText().toString());
                    // Clearing smsCode means a second attempt needs a new code reply first.
                    smsCode ="";
                }
                break;
            case R.id.tv_getcode:
                if (etPhone.getText().toString().trim().equals("")) {
                    showToast("请先输入手机号");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    showToast("手机号格式不正确");
                } else {
                    registCodePresenter.getRegistCode(etPhone.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        if(data instanceof Bean){
            // The info payload is read as a map with the keys "info" and "smsCode". A missing
            // smsCode key leaves smsCode null, and the code check then always fails.
            Map map=(Map) ((Bean) data).getInfo();
            String hint = (String) map.get("info");
            // smsCode is overwritten on every Bean reply, even when the hint differs and no
            // countdown starts.
            smsCode = (String) map.get("smsCode");
            if ("验证码已发送".equals(hint)) {
                showToast(hint);
                tvGetcode.setEnabled(false);
                    // 60000 ms counted in 1000 ms ticks. The label shows whole seconds by integer
                    // division, so 59400 ms displays 59. onFinish enables the link again and
                    // restores its text.
                    timer = new CountDownTimer(60000, 1000) {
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
        }else if(data instanceof User){
            User user =(User)data;
            showToast(getActivity().getApplicationContext(), "登录成功", 3000);
            //登录成功后，记住密码
            SP.setPwd(getActivity(), true, etPwd.getText().toString());
            //保存用户信息
            SP.saveUser(getActivity(), user);
            //跳转到主界面
            startActivity(new Intent(getActivity(), MainActivity.class));
            // Finishing the host activity removes the form from the back stack, so Back from the
            // main screen does not return to it.
            getActivity().finish();
        }else if(data instanceof ErrorBean){
            // The server's result text is appended to the failure message.
            showError("登录失败，原因是"+((ErrorBean) data).getInfo().getResult());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is unregistered in onDestroy rather than onDestroyView, so the registration lasts
        // as long as the fragment object, not just its view.
        EventBus.getDefault().unregister(this);
    }

}
