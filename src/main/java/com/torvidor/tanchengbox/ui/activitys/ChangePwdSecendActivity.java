/*
 * Changes the login password. onViewClicked validates the two inputs locally, creates the
 * presenter on first use and asks it to change the password for the stored account. The presenter
 * answers through setData, which on success saves the new password with SP and closes the screen.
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
import com.torvidor.tanchengbox.presenter.ChangeLoginPwdPresenter;
import com.torvidor.tanchengbox.presenter.imp.ChangeResetPwdPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

/**
 * 修改登录密码
 */

public class ChangePwdSecendActivity extends BaseActivity implements BaseView{
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    EditText etOldPhone;
    EditText etNewPhone;
    Button btnTrue;
    /**
     * Created lazily on the first submit that passes validation, then reused for later submits.
     */
    ChangeLoginPwdPresenter changeLoginPwdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_secend);
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this,"修改登录密码", R.mipmap.back);
    }

    @Override
    public void setData(Object data) {
        // Only a Bean result is treated as success. Any other data is ignored and the screen stays
        // open.
        if (data instanceof Bean){
            showToast("修改密码成功");
            // The value saved is read from the field when the reply arrives, not when the request
            // was sent.
            SP.put(this,"Password",etNewPhone.getText().toString());
            finish();
        }

    }


    public void onViewClicked() {
        // Checks run in order and stop at the first failure: empty old value, empty new value, old
        // equal to new, then old not matching SP.getPwd. For example, old "abc" with new "abc"
        // stops at the third check, before the stored password is read.
        if (etOldPhone.getText().toString().equals("")){
            showToast("请输入原密码");
            return;
        }
        if (etNewPhone.getText().toString().equals("")){
            showToast("请输入新密码");
            return;
        }
        if (etOldPhone.getText().toString().equals(etNewPhone.getText().toString())){
            showToast("新密码和旧密码输入不能相同");
            return;
        }
        if (!etOldPhone.getText().toString().equals(SP.getPwd(this))){
            showToast("原密码输入错误");
            return;
        }
        if (changeLoginPwdPresenter==null)
            changeLoginPwdPresenter=new ChangeResetPwdPresenterImp(this);

        changeLoginPwdPresenter.changePwd(SP.account(this),etOldPhone.getText().toString(),etNewPhone.getText().toString());

    }
}
