/*
 * Splash screen that plays the head_show animation on the head image, shows the saved account
 * name, and attempts an automatic login with stored credentials once the animation ends. The login
 * goes through LoginSimplePresenterImp, which reports back through setData. On a User result it
 * opens MainActivity. On an ErrorBean, a null result or no network it opens Login2Activity. In
 * each of these cases this activity finishes.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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

public class WelcomeActivity extends BaseActivity implements BaseView {
    TextView txtAccountName;
    ImageView imgHead;
    TextView txtWelcome;
    private Animation mSetAnimation;
    /**
     * Read from the launching intent's "return" extra, false if absent, and passed on unchanged to
     * MainActivity after a successful login.
     */
    private boolean isReturn;
    private LoginSimplePresenter mPresenter;
    /**
     * Filled from SP only when autoLogin runs.
     */
    private String mLoginAccount;
    private String mLoginPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        isReturn = getIntent().getBooleanExtra("return", false);
        // The presenter receives this activity as its BaseView, so login results arrive in
        // setData.
        mPresenter = new LoginSimplePresenterImp(this);
        mSetAnimation = AnimationUtils.loadAnimation(this, R.anim.head_show);
        imgHead.startAnimation(mSetAnimation);
        String name = SP.name(this);
        // An empty saved name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(name)){
            txtAccountName.setText(name);
        }
        // The login attempt is triggered from onAnimationEnd, so it waits until the head animation
        // has finished.
        mSetAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                autoLogin();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void autoLogin() {
        if (NetUtil.isConnected(WelcomeActivity.this)) {
            try {
                mLoginAccount = SP.account(WelcomeActivity.this);
                mLoginPwd = SP.getPwd(WelcomeActivity.this);
                // If the package lookup throws NameNotFoundException, the catch only prints the
                // stack trace, so no login is sent and the screen stays open.
                String versionName = getPackageManager().getPackageInfo(this
                        .getPackageName(), 0).versionName;
                mPresenter.loginSimple(mLoginAccount, mLoginPwd, PhoneUtil.NetStatus(this), versionName, PhoneUtil.phoneInfo());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the stored credentials are not tried, and the user goes straight to the
            // manual login screen.
            T.showShort(WelcomeActivity.this, "当前网络不可用，请检查网络");
            startActivity(new Intent(WelcomeActivity.this, Login2Activity.class));
            finish();
        }
    }

    @Override
    public void setData(Object data) {
        // Routes on the runtime type of the presenter's result; an object of any other type
        // matches no branch and leaves this screen showing.
        if (data instanceof User) {
            // The user is stored before MainActivity starts.
            SP.saveUser(WelcomeActivity.this, (User) data);
            showToast(getApplicationContext(),"登录成功",3000);
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            intent.putExtra("return", isReturn);
            startActivity(intent);
            finish();
        } else if (data instanceof ErrorBean) {
            ErrorBean error = (ErrorBean) data;
            startActivity(new Intent(WelcomeActivity.this, Login2Activity.class));
            finish();
            // The failure text is built from the result string inside the ErrorBean's info.
            showError("登录失败，原因是" + error.getInfo().getResult());
        }else if (data == null){//当数据为null的时候
        	startActivity(new Intent(WelcomeActivity.this, Login2Activity.class));
            finish();
        }

    }
}
