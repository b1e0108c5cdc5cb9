/*
 * Shows a loan menu with an auto-turning banner of three remote images and two entries whose
 * visibility comes from the user's data. On every resume it logs in again with the saved account
 * and password. The UserDatasBean that then arrives through setData decides which entries appear
 * and is kept for routing clicks. A click on layoutLiCheng opens LiChengDaiActivity, while
 * layoutJinXin picks its next screen from the stored loan state.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.root.HomePageFragment;
import com.torvidor.tanchengbox.presenter.LoginPresenter;
import com.torvidor.tanchengbox.presenter.imp.LoginPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款
 */

public class LoadListActivity extends BaseActivity implements BaseView {

    ConvenientBanner convenientBanner;
    LinearLayout layoutLiCheng;
    LinearLayout layoutJinXin;

    private List<String> images;
    private boolean btnClick = false;
    private LoginPresenter mLoginPresenter;
    /**
     * onViewClicked reads the loan state from this field. Only setData assigns it, so it stays
     * null until the first login result arrives.
     */
    private UserDatasBean mUserDatasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_list);
        // Binding must come before initView and initBanner because initBanner uses
        // convenientBanner.
        ButterKnife.bind(this);
        initView();
        initBanner();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "小额贷", R.mipmap.back);
    }

    /**
     * 初始化广告栏
     */
    private void initBanner() {
        images = new ArrayList<>();
        images.add("http://images.app.example/Styles/app/banner-1_10.jpg");
        images.add("http://images.app.example/Styles/app/banner-2_02.jpg");
        images.add("http://images.app.example/Styles/app/banner_03.jpg");
        convenientBanner.setPages(new CBViewHolderCreator<HomePageFragment.LocalImageHolderView>() {
            @Override
            public HomePageFragment.LocalImageHolderView createHolder() {
                return new HomePageFragment.LocalImageHolderView();
            }
        }, images).setPageIndicator(new int[]{R.mipmap.indexdot_uncheck, R.mipmap.indexdot_checked});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns pages every 4000 ms. onPause stops it, so the banner does not keep turning while
        // the activity is in the background.
        convenientBanner.startTurning(4000);
        // Logs in on every resume, not just once, so the visibility flags and loan state refresh
        // when the user returns from a loan screen.
        request();
    }

    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    private void request() {
        // The presenter is created on the first resume and reused after that.
        if (mLoginPresenter == null) {
            mLoginPresenter = new LoginPresenterImp(this);
        }
        String account = SP.account(this);
        String pwd = SP.getPwd(this);
        // 用已保存的账号密码登录,刷新用户信息
        mLoginPresenter.login(account, pwd);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof UserDatasBean) {
            mUserDatasBean = (UserDatasBean) data;
            String petty_loan_if_visible = mUserDatasBean.getInfo().getPetty_loan_if_visible();
            // The flag string holds two parts joined by '-'. The first part drives layoutJinXin
            // and the second drives layoutLiCheng; "0" hides an entry and any other value shows
            // it. For example, "1-0" shows layoutJinXin and hides layoutLiCheng.
            String[] split = petty_loan_if_visible.split("-");
            // If there is no '-', split[1] throws inside the try. By then layoutJinXin has been
            // set, and layoutLiCheng keeps its previous visibility.
            try {
                // 金鑫宝
                if (split[0].equals("0")) {
                    layoutJinXin.setVisibility(View.GONE);
                } else {
                    layoutJinXin.setVisibility(View.VISIBLE);
                }
                // 里程贷
                if (split[1].equals("0")) {
                    layoutLiCheng.setVisibility(View.GONE);
                } else {
                    layoutLiCheng.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_licheng:
                // 点击了小额贷进入里程贷
                startActivity(new Intent(this, LiChengDaiActivity.class));
                break;
            case R.id.layout_jinxin:
                int loan_state = mUserDatasBean.getInfo().getLoan_state();
                // Routes by loan state: 0 opens the unsigned screen; 1, 11 and 12 share the status
                // screen, with the state passed as "type"; 2 opens the signed screen with the loan
                // side; 15 opens ConfirmAuthActivity. Any other value does nothing.
                switch (loan_state) {
                    case 0: // 未签署TC小额国库协议
                        startActivity(new Intent(this, TCSmallTreasuryNoSignActivity.class));
                        break;
                    case 1: // 审批中   跳转审批中画面
                    case 11: // 驳回
                    case 12: // 审批无法通过
                        startActivity(new Intent(this, ApplyStatusNewActivity.class).putExtra("type", mUserDatasBean.getInfo().getLoan_state()));
                        break;
                    case 2: // 已签署TC小额国库协议
                        startActivity(new Intent(this, TCSmallTreasuryActivity.class).putExtra("loanSide", (mUserDatasBean.getInfo().getLoan_side()) ));
                        break;
                    case 15:
                        startActivity(new Intent(this, ConfirmAuthActivity.class));
                        break;
                }
                break;
        }
    }

}
