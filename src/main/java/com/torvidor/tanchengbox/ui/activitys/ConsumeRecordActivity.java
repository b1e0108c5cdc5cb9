/*
 * Shows the account balance with a recharge button, and switches a frame between a recharge-record
 * page and a consume-record page. onCreate binds the views, sets up the toolbar, registers the
 * listeners and adds the recharge fragment as the first page. After that, the radio group hides
 * the fragment held in mOldFragment and shows or adds the chosen one, recording it in
 * mPreFragment. Each onResume asks the account presenter for account info. setData, the view
 * callback, saves an Account result and shows its amount to two decimals.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.fragments.ConsumeRecordFragment;
import com.torvidor.tanchengbox.ui.fragments.RechargeRecordFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.text.DecimalFormat;

/**
 * 消费记录的activity
 * <p>
 * 包含充值和消费两个页面
 */
public class ConsumeRecordActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseView {

    //消费记录的radiogroup
    RadioGroup rgroupConsumeRecord;
    //消费记录的显示区域的framlayout
    FrameLayout flayoutConsumeRecord;
    //模块二的账户余额的内容
    TextView txtConsumeYueContent;
    //模块二的充值按钮
    Button btnConsumeChongzhi;

    //管理fragement的manager
    private FragmentManager mFragmentManager;

    //当前显示的fragment
    private Fragment mPreFragment;
    //上一个fragment
    private Fragment mOldFragment;

    //获取账户金额
    private MyAccountPresenter mMyAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_record);

        // Must run after setContentView and before initEvent and initView, because both of them
        // call methods on the bound fields.
        ButterKnife.bind(this);
        //初始化toolbar
        ActivityHelp.getInstance().setToolbar(this, R.string.consume_record_title, R.mipmap.back);

        //初始化点击事件
        initEvent();

        //初始化view
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is requested again when this screen comes back, for
        // example after RechargeActivity closes.
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The presenter is created on the first resume, with this activity as its view, and is
        // reused on later resumes.
        if (mMyAccountPresenter == null) {
            mMyAccountPresenter = new MyAccountPresenterImp(this);
        }
        mMyAccountPresenter.getAccountInfo();
    }

    /**
     * 初始化view
     */
    private void initView() {

        //获取fragmentmanager
        mFragmentManager = getSupportFragmentManager();
        //获取fragmenttransaction对象
        final  FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //添加fragment
        mOldFragment=new RechargeRecordFragment();
        // The first page is added under RechargeRecordFragment.TAG and remembered as mOldFragment,
        // so the radio handler can hide it and later find it by tag instead of adding a second
        // copy.
        transaction.add(R.id.flayout_consume_record,mOldFragment, RechargeRecordFragment.TAG);
        transaction.commit();
        //给radiogroup添加监听
        rgroupConsumeRecord.setOnCheckedChangeListener(this);

    }

    //切换fragment的方法
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Each check change uses one transaction: hide the last shown fragment, show or add the
        // chosen one, then commit.
        final FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (checkId) {
            case R.id.rbtn_recharge:
                //隐藏上一个
                if (mOldFragment != null)
                transaction.hide(mOldFragment);
                //如果没有该fragment则添加，否则显示
                mPreFragment = mFragmentManager.findFragmentByTag(RechargeRecordFragment.TAG);
                // A fragment found by tag was added earlier and only hidden, so it is shown again
                // as the same instance; a new one is created only when the tag lookup returns
                // null.
                if (mPreFragment == null) {
                    mPreFragment = new RechargeRecordFragment();
                    transaction.add(R.id.flayout_consume_record, mPreFragment, RechargeRecordFragment.TAG);
                } else{
                    transaction.show(mPreFragment);
                }
                break;

            case R.id.rbtn_consume:
                //隐藏上一个
                if(mOldFragment!=null)
                transaction.hide(mOldFragment);
                //如果没有该fragment则添加，否则显示
                mPreFragment = mFragmentManager.findFragmentByTag(ConsumeRecordFragment.TAG);
                if (mPreFragment == null) {
                    mPreFragment = new ConsumeRecordFragment();
                    transaction.add(R.id.flayout_consume_record, mPreFragment, ConsumeRecordFragment.TAG);
                }else{
                    transaction.show(mPreFragment);
                }
                break;
        }
        transaction.commit();
        // The fragment just shown becomes the one hidden on the next switch.
        mOldFragment=mPreFragment;

    }





    //初始化点击事件
    @Override
    protected void initEvent() {
        super.initEvent();
        btnConsumeChongzhi.setOnClickListener(this);
        rgroupConsumeRecord.setOnCheckedChangeListener(this);
    }


    //点击事件处理
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_consume_chongzhi:
                Intent intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;

        }
    }


    @Override
    public void setData(Object data) {
        //获取账户余额，更新model和view
        if(data instanceof Account){
            Account account=(Account)data;
            // A result without info is ignored, which leaves both the previous balance text and
            // the saved account untouched.
            if(account.getInfo()!=null){
                // The account is stored through SP before the balance text is updated.
                SP.saveAccount(this,account);
                DecimalFormat df = new DecimalFormat("0.00");
                // The amount string is parsed and formatted to two decimals, so "8" shows as 8.00
                // and "3.456" as 3.46.
                txtConsumeYueContent.setText(""+df.format(Double.parseDouble(account.getInfo().getAmount())));
            }
        }
    }




}
