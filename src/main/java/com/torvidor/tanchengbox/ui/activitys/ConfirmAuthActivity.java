/*
 * Credit-confirmation screen. onCreate registers with EventBus and asks a presenter for loan info;
 * the SureLoanInfoBean result shows the available limit and stores it in mAmount. The confirm
 * button sends mAmount to the sure-loan presenter only after that value is non-empty, and the
 * SureLoanBean result opens a web page at the url it returns. The add-limit button asks a third
 * presenter for an increase, and a Bean result shows a success dialog. A "sureLoanSuc" MainEvent
 * closes the screen, and onDestroy unregisters from the bus.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetSureLoanInfoPre;
import com.torvidor.tanchengbox.presenter.IncreaseLoanPre;
import com.torvidor.tanchengbox.presenter.SureLoanPre;
import com.torvidor.tanchengbox.presenter.imp.GetSureLoanInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.IncreaseLoanPreImp;
import com.torvidor.tanchengbox.presenter.imp.SureLoanPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SureLoanBean;
import com.torvidor.tanchengbox.ui.bean.SureLoanInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class ConfirmAuthActivity extends BaseActivity implements View.OnClickListener,BaseView {
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    TextView tvShuoming;
    TextView tvAvailableLimit;
    Button btnAddCreditLimit;
    Button btnConfirmAuth;

    private GetSureLoanInfoPre mGetSureLoanInfo;
    private SureLoanPre mSureLoanPre;
    private IncreaseLoanPre mIncreaseLoanPre;
    /**
     * Null until the loan info result arrives. confirmAuthRequest sends it unchanged as the
     * amount.
     */
    private String mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_auth);

        // Registration here is paired with unregister in onDestroy, so the bus drops its reference
        // when the screen is destroyed.
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);

        // Created right away because its request goes out immediately. The other two presenters
        // are created on the first tap of their buttons.
        mGetSureLoanInfo = new GetSureLoanInfoPreImp(this);
        //请求数据
        mGetSureLoanInfo.getSureLoanInfo();
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "确认授信", R.mipmap.back);
    }

    @Override
    protected void initEvent() {
        tvShuoming.setOnClickListener(this);
        btnAddCreditLimit.setOnClickListener(this);
        btnConfirmAuth.setOnClickListener(this);
    }

    /**
     * Calls the base handler first. Only the "sureLoanSuc" message closes the screen, and putting
     * the constant first in equals means a null msg is just ignored.
     */
    @Override
    public void onEventMainThread(MainEvent mainEvent) {
        super.onEventMainThread(mainEvent);
        if ("sureLoanSuc".equals(mainEvent.msg)){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shuoming:
                startActivity(new Intent(ConfirmAuthActivity.this,WebActivity.class)
                        .putExtra("lpn","使用说明")
                        .putExtra("boo",true)
                        .putExtra("url","http://app.example/tc_vsmp//loanreply/explain.html"));
                break;
            case R.id.btn_add_credit_limit:
                addCreditLimitRequest();
                break;
            case R.id.btn_confirm_auth:
                // A tap before the loan info arrives, or when the total is empty, is ignored with
                // no message.
                if (!TextUtils.isEmpty(mAmount)){
                    confirmAuthRequest();
                }
                break;
        }
    }

    /**
     * The presenter is created once and reused, so each further tap sends another request through
     * the same object.
     */
    private void confirmAuthRequest() {
        if (mSureLoanPre == null) mSureLoanPre = new SureLoanPreImp(this);
        mSureLoanPre.sureLoan(mAmount);
    }

    /**
     * Created on the first tap and reused after that. The result comes back to setData as a Bean.
     */
    private void addCreditLimitRequest() {
        if (mIncreaseLoanPre == null) mIncreaseLoanPre = new IncreaseLoanPreImp(this);
        mIncreaseLoanPre.increaseLoan();
    }

    @Override
    public void setData(Object obj) {
        if (obj instanceof SureLoanInfoBean){
            SureLoanInfoBean bean = (SureLoanInfoBean) obj;

            // The same string is used for display and for the request; for example, a total_amount
            // of "5000" is shown as "5000" and later sent as "5000".
            mAmount = bean.getInfo().getTotal_amount();
            tvAvailableLimit.setText(bean.getInfo().getTotal_amount());

        }else if (obj instanceof Bean){

            // Only reports success. The available-limit label is not refreshed here.
            showBaseDialog("增加授信额度成功", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null,null);
        }else if (obj instanceof SureLoanBean){
            SureLoanBean bean = (SureLoanBean) obj;
            //电子签章
            startActivity(new Intent(ConfirmAuthActivity.this,JXWhiteStripSureLoanWebActivity.class)
                    .putExtra("url",bean.getInfo().getUrl()));
        }
    }

    /**
     * Matches the register call in onCreate so the bus stops delivering events to this finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
