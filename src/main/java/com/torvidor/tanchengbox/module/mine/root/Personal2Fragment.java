/*
 * Shows the signed-in user's account page inside MainActivity: name, phone, balance, score, head
 * image and verification state, plus entries that open other screens. onCreateView inflates and
 * binds the views, registers with EventBus, sets up the toolbar and attaches click listeners. Each
 * time the page becomes visible, initData loads the head image and asks the account and
 * certification presenters for fresh data. Every presenter reply comes back through setData, which
 * picks its branch from the runtime type of the result. Logout goes through a confirm dialog and
 * ends by opening the login screen.
 */
package com.torvidor.tanchengbox.module.mine.root;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.webPage.CustomWebViewActivity;
import com.torvidor.tanchengbox.module.mine.score.MyScoreNoMainActivity;
import com.torvidor.tanchengbox.module.mine.setting.MySettingActivity;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.CertificationStatusPre;
import com.torvidor.tanchengbox.presenter.LoginOutPresenter;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.VersionPresenter;
import com.torvidor.tanchengbox.presenter.imp.CertificationStatusPressentImp;
import com.torvidor.tanchengbox.presenter.imp.LoginOutPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.service.UpdataService;
import com.torvidor.tanchengbox.ui.activitys.AboutMineActivity;
import com.torvidor.tanchengbox.ui.activitys.ConsumeRecordActivity;
import com.torvidor.tanchengbox.ui.activitys.Login2Activity;
import com.torvidor.tanchengbox.ui.activitys.PersonalCompanyBankActivity;
import com.torvidor.tanchengbox.ui.activitys.RebatejifenActivity;
import com.torvidor.tanchengbox.ui.activitys.SettingUserInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.ShiMingRenZhengActivity;
import com.torvidor.tanchengbox.ui.activitys.ShiMingRenZhengSucActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.CertificationStatusBean;
import com.torvidor.tanchengbox.ui.bean.Version;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class Personal2Fragment extends BaseFragment implements View.OnClickListener, BaseView {

    @Bind(R.id.txt_personal_jifen_num)
    TextView txtPersonalJifenNum;
    @Bind(R.id.myScore)
    TextView myScore;

    @Bind(R.id.myBalance)
    TextView myBalance;
    @Bind(R.id.llayout_personal_about_mine)
    LinearLayout llayoutPersonalAboutMine;

    @Bind(R.id.llayout_personal_login_out)
    LinearLayout llayoutPersonalLoginOut;
    @Bind(R.id.llayout_personal_cust_service)
    LinearLayout llayoutPersonalCustService;
    @Bind(R.id.llayout_coustomer_info)
    LinearLayout llayoutCoustomerInfo;
    @Bind(R.id.toolbar_set)
    TextView titleTextView;
    @Bind(R.id.accountName)
    TextView accountName;
    @Bind(R.id.customer_phone)
    TextView customerPhone;
    @Bind(R.id.remainMoney)
    TextView remainMoney;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.ll_shimingrenzheng)
    LinearLayout ll_shimingrenzheng;
    @Bind(R.id.tv_shiming)
    TextView tv_shiming;

    @Bind(R.id.llayout_company_bank)
    LinearLayout ll_companybank;


    /**
     * Set in onAttach by a direct cast, so attaching this fragment to any other activity throws
     * ClassCastException.
     */
    private MainActivity mainActivity;
    private boolean mHiden;
    private LoginOutPresenter mPresenter;  //调用登出借口
    private VersionPresenter vPresenter;      //获取版本信息的接口

    /**
     * REQUESTCODE and OKCODE must both match in onActivityResult before a result triggers a
     * reload.
     */
    private final int REQUESTCODE = 1;
    private final int OKCODE = 3;

    /**
     * Created on the first initData call and reused by every later refresh.
     */
    private MyAccountPresenter aPresenter;
    private CertificationStatusPre certificationStatus;
    /**
     * Holds 1 once the last certification reply reported status 1, and 0 otherwise, including
     * before any reply arrives. The ll_shimingrenzheng click uses it to choose the screen.
     */
    private int isRenZheng = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null root means the layout's root view gets no layout params from container.
        View view = inflater.inflate(R.layout.fragment_personal2, null);
        // Binding has to come before initToolbar and initEvent, because both use the bound fields.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the registration lasts as long as the
        // view.
        EventBus.getDefault().register(this);
        initToolbar();
        initEvent();
        return view;

    }

    /**
     * 初始化标题
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbarTitle.setText(getString(R.string.personal_title));
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        // From KITKAT up, the toolbar gets 25dp of top padding and a height of 81dp, which is the
        // 56dp used on older versions plus that 25dp. This keeps the usable toolbar area at 56dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25f), 0, 0);
            lp.height = DensityUtil.dip2px(getActivity(), 81f);
            toolbar.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            lp.height = DensityUtil.dip2px(getActivity(), 56f);
            toolbar.setLayoutParams(lp);
        }
    }

    public void initData() {
        // Loads the URL stored through SP. If that load fails, the icon_my_head resource is shown
        // instead.
        Glide.with(getActivity()).load(SP.getHeadImageUrl(getActivity())).error(R.mipmap.icon_my_head).into(imgHead);
        Log.e("headUrl1", SP.getHeadImageUrl(getActivity()));
        if (aPresenter == null) {
            aPresenter = new MyAccountPresenterImp(this);
        }
        // Neither request returns a value here. Their results arrive later through setData, as an
        // Account and as a CertificationStatusBean.
        aPresenter.getAccountInfo();
        certificationStatus();

    }

    /**
     * 当前fragment重新显示时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is being shown again after a hide, not when it is hidden.
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Eleven views share this fragment as their listener, and onClick tells them apart by view
        // id.
        llayoutPersonalAboutMine.setOnClickListener(this);
        llayoutPersonalLoginOut.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        remainMoney.setOnClickListener(this);
        ll_shimingrenzheng.setOnClickListener(this);
        ll_companybank.setOnClickListener(this);
        llayoutPersonalCustService.setOnClickListener(this);
        llayoutCoustomerInfo.setOnClickListener(this);
        myScore.setOnClickListener(this);
        myBalance.setOnClickListener(this);
        txtPersonalJifenNum.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the network refresh, then fills the text fields at once from the values SP
        // already holds. The Account reply in setData overwrites them when it arrives.
        initData();
        accountName.setText(SP.name(getActivity()));
        customerPhone.setText(SP.phone(getActivity()));
        txtPersonalJifenNum.setText(SP.score(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and stops EventBus delivery to this fragment.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_set:          //设置
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            case R.id.llayout_personal_login_out:   //退出

                // Created once and reused. The positive-button listener below captures the field,
                // so the field must be set before the dialog can be confirmed.
                if (mPresenter == null) {
                    mPresenter = new LoginOutPresenterImp(this);
                }

                //显示dialog提示是否退出登录
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("退出登录");
                builder.setMessage("确定要退出吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //解绑账号
                        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        mPresenter.loginOut();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.llayout_personal_cust_service:        //客服
                // Opens the customer-service page in CustomWebViewActivity, passing the address as
                // the "url" extra and the page title as the "title" extra.
                String path = "http://wx.service.example/oilcard/index.html#/" + "oilCard/customerService";
                startActivity(new Intent(getActivity(), CustomWebViewActivity.class).putExtra("url", path).putExtra("title", "我的客服"));
                break;
            case R.id.llayout_coustomer_info:               //我的资料
                startActivity(new Intent(getActivity(), SettingUserInfoActivity.class));
                break;
            case R.id.llayout_personal_about_mine:          //关于我们
                startActivity(new Intent(getActivity(), AboutMineActivity.class));
                break;
            // The balance number and its label both open the consumption record screen.
            case R.id.remainMoney:
            case R.id.myBalance: //消费记录
                startActivity(new Intent(getActivity(), ConsumeRecordActivity.class));
                break;
            // The score number and its label both open the same score screen.
            case R.id.txt_personal_jifen_num: //我的积分
            case R.id.myScore:
                startActivity(new Intent(getActivity(), MyScoreNoMainActivity.class));
                break;
            case R.id.ll_shimingrenzheng: //是否认证
                // Depends on the most recent certification reply. Before any reply arrives,
                // isRenZheng is 0, so the non-verified screen opens.
                if (isRenZheng == 1) {
                    ShiMingRenZhengSucActivity.start(getActivity());
                } else {
                    ShiMingRenZhengActivity.start(getActivity());
                }
                break;
            case R.id.llayout_company_bank:
                startActivity(new Intent(getActivity(), PersonalCompanyBankActivity.class));
                break;
            case R.id.llayout_fanli_jifen:
                startActivity(new Intent(getActivity(), RebatejifenActivity.class));
                break;
        }
    }


    /**
     * The null check has to come first, since the instanceof tests below would all be false for
     * null. A null result is treated as "no newer version" and shown as a toast.
     */
    @Override
    public void setData(Object data) {
        if (null == data) {
            hideLoading();
            T.showShort(getActivity(), "暂无最新版本信息");
            return;
        } else if (data instanceof CertificationStatusBean) {
            CertificationStatusBean statusBean = (CertificationStatusBean) data;
            if (statusBean != null) {
                // Only a status of exactly 1 counts as verified; any other value sets isRenZheng
                // back to 0.
                if (statusBean.getInfo().getCertificationStatus() == 1) {
                    isRenZheng = 1;
                    tv_shiming.setText("已认证");
                } else {
                    isRenZheng = 0;
                    tv_shiming.setText("未认证");
                }
            }

        } else if (data instanceof String) {
            //被登出账号
            //解绑别名
            PushServiceFactory.getCloudPushService().removeAlias(SP.account(getActivity()), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("tag", "别名删除成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.e("tag", "别名删除失败");
                }
            });
            startActivity(new Intent(getActivity(), Login2Activity.class));
            getActivity().finish();
        } else if (data instanceof Account) {  //请求账户信息

            Account account = (Account) data;
            if (account.getInfo() != null) {
                // The whole account is saved through SP first, and the text fields then read it
                // back from SP, so the page and the stored values agree.
                SP.saveAccount(getActivity(), account);
                DecimalFormat myformat = new DecimalFormat("0.00");
                accountName.setText(SP.name(getActivity()));
                customerPhone.setText(SP.phone(getActivity()));
                // The "0.00" pattern always shows two decimals: an amount of "12.5" shows as 12.50
                // and "3" as 3.00. A non-numeric amount makes parseDouble throw
                // NumberFormatException, which is not caught here.
                remainMoney.setText(myformat.format(Double.parseDouble(SP.amount(getActivity()))));
                txtPersonalJifenNum.setText(SP.score(getActivity()));

                // The balance text is set a second time, from the amount in the reply itself
                // rather than the stored copy.
                double amount = Double.parseDouble(account.getInfo().getAmount());
                remainMoney.setText(myformat.format(amount));
            }


        } else if (data instanceof Version) {

            hideLoading();
            Version version = (Version) data;
            //检查当前版本
            try {
                //获取当前版本
                int cVersionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
                //获取服务器最新版本
                double nVersionCode = Double.parseDouble(version.getInfo().getAndroidCode());
                //比较，提示更新
                if (cVersionCode < nVersionCode) {
                    dialogUpdate(version);//提示更新
                } else {
                    T.showShort(getActivity(), "此版本为最新版本");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package cannot be found, the stack trace is printed and no
                // dialog or toast appears.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server's description text. Confirming starts UpdataService with the download
     * address in the "url" extra; cancelling only closes the dialog.
     */
    private void dialogUpdate(final Version version) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle("版本更新");
        dialog.setMessage(version.getInfo().getDescription());

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getActivity().startService(new Intent(getActivity(), UpdataService.class).putExtra("url", version.getInfo().getDownloadUrl()));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only if the request code is 1 and the result code is 3; any other pair
        // is ignored.
        if (requestCode == REQUESTCODE && resultCode == OKCODE) {
            initData();
        }
    }

    /**
     * Creates the presenter on first use and reuses it afterwards. Its reply reaches setData as a
     * CertificationStatusBean, which updates tv_shiming and isRenZheng.
     */
    private void certificationStatus() {
        if (certificationStatus == null) {
            certificationStatus = new CertificationStatusPressentImp(this);
        }
        certificationStatus.certificationStatus();
    }
}
