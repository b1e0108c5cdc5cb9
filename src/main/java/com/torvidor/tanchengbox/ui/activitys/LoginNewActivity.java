/*
 * Hosts a login fragment and a register fragment in one container and switches between them with
 * two tab labels. Each fragment is created and added the first time its tab is chosen; after that
 * it is only shown or hidden, so its state stays in memory between switches. Tab clicks and a
 * "registSuccess" event from EventBus both go through resetImg and setSelect. The activity stays
 * registered with EventBus from onCreate until onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.LoginFragment;
import com.torvidor.tanchengbox.ui.fragments.RegistFragment;

import de.greenrobot.event.EventBus;

/**
 * 登录注册界面
 */

public class LoginNewActivity extends BaseActivity {

    TextView tvLogin;
    TextView tvRegist;
    FrameLayout flContent;
    /**
     * Both stay null until their tab is first selected; hideFragment and setSelect treat null as
     * not yet added.
     */
    private Fragment mTab01;
    private Fragment mTab02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        setSelect(0);
    }

    public void setSelect(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Existing fragments are hidden first, so for 0 or 1 only the selected one is visible
        // after commit. Any other value hides both and highlights neither label.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new LoginFragment();
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                // Only the chosen label is recoloured here, and callers reset both labels first.
                // The exception is the first call from initEvent, where the register label keeps
                // its layout colour.
                tvLogin.setTextColor(Color.parseColor("#E8EDEF"));
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new RegistFragment();
                    transaction.add(R.id.fl_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                tvRegist.setTextColor(Color.parseColor("#E8EDEF"));
                break;
        }

        // commit schedules the transaction rather than applying it at once.
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
    }

    public void onViewClicked(View view) {
        resetImg();
        switch (view.getId()) {
            case R.id.tv_login:
                setSelect(0);
                break;
            case R.id.tv_regist:
                setSelect(1);
                break;
        }
    }

    private void resetImg() {
        tvLogin.setTextColor(Color.parseColor("#969593"));
        tvRegist.setTextColor(Color.parseColor("#969593"));
    }

    /**
     * After registration succeeds, the screen returns to the login tab, with the label colours
     * reset as on a click.
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        if ("registSuccess".equals(event.msg)) {
            resetImg();
            setSelect(0);
        }
    }
}
