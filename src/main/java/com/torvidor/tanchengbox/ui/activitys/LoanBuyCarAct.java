/*
 * Shows cars that can be bought on loan as a list with a header text, pull-to-refresh and an apply
 * button. On each resume and on each pull it asks QuerLoanCarInfoPre to query, and the result
 * handed to setData is kept in mLoanBuyCarBean and copied into the list behind the adapter. The
 * apply button and each row's apply control read that stored bean to fill intent extras, so they
 * do nothing until a first result has arrived. Every toolbar menu tap opens LoanBuyCarRecordAct.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.QuerLoanCarInfoPre;
import com.torvidor.tanchengbox.presenter.imp.QuerLoanCarInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.LoanBuyCarAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款买车主Act
 */
public class LoanBuyCarAct extends BaseActivity implements View.OnClickListener, BaseView {

    /**
     * Assigned directly by LoanBuyCarAct$$ViewBinder during ButterKnife.bind in onCreate, which is
     * why these fields are not private.
     */
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    ListView lv;
    Button btnApplyOption;
    SwipeRefresh srl;
    ImageView imgNoData;
    //=========================================================================
    private List<LoanBuyCarBean.InfoBean.LoanCarManageListBean> mData;
    private LoanBuyCarAda mLoanBuyCarAda;
    /**
     * Latest query result; null until the first setData, and both click handlers skip their work
     * while it is null.
     */
    private LoanBuyCarBean mLoanBuyCarBean;
    /**
     * Text view inside the list header, found by hand in initView because the header is inflated
     * apart from the activity layout and is not bound.
     */
    private TextView tvContent;
    private QuerLoanCarInfoPre mQuerLoanCarInfoPre;
    //=========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_loan_buy_car);
        // Must follow setContentView so the views can be found; initView and initEvent below use
        // the bound fields.
        ButterKnife.bind(this);
        mQuerLoanCarInfoPre=new QuerLoanCarInfoPreImp(this);
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here instead of in onCreate reloads the list each time the screen comes back to
        // the front, for example after returning from an apply screen.
        mQuerLoanCarInfoPre.querLoanCarInfo();
        srl.setRefreshing(true);
    }

    private void initView() {
        initToolbar();
        mData=new ArrayList<>();

        // Inflated with a null parent because the ListView attaches it as a header itself.
        View viewHeader=View.inflate(LoanBuyCarAct.this,R.layout.view_loan_buy_car_header,null);
        tvContent= (TextView) viewHeader.findViewById(R.id.tv_content);
        // Added before setAdapter, since older ListView versions reject addHeaderView once an
        // adapter is set.
        lv.addHeaderView(viewHeader);

        mLoanBuyCarAda=new LoanBuyCarAda(LoanBuyCarAct.this,mData);
        lv.setAdapter(mLoanBuyCarAda);
    }

    private void initToolbar() {
        toolbarTitle.setText("贷款买车");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The listener below does not look at which item was tapped, so every item of menu_txt
        // opens the record screen.
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(LoanBuyCarAct.this,LoanBuyCarRecordAct.class));
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {
        btnApplyOption.setOnClickListener(this);

        mLoanBuyCarAda.setmOnBtnApplyClickListener(new LoanBuyCarAda.OnBtnApplyClickListener() {
            @Override
            public void click(int position) {
                // position indexes the stored bean's LoanCarManageList, which lines up with mData
                // because setData copies that list in order.
                if (mLoanBuyCarBean!=null){
                    startActivity(new Intent(LoanBuyCarAct.this,ApplyGroupGurchaseAct.class)
                            .putExtra("txt",mLoanBuyCarBean.getInfo().getCarBusinessManageInfo().getBusinessFlow())
                            .putExtra("businessId",mLoanBuyCarBean.getInfo().getCarBusinessManageInfo().getId())
                            .putExtra("loanCarId",mLoanBuyCarBean.getInfo().getLoanCarManageList().get(position).getId())
                            .putExtra("carName",mLoanBuyCarBean.getInfo().getLoanCarManageList().get(position).getCarName()));
                }
            }
        });

        //刷新
        srl.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the same query; setData turns the refreshing state off when the result
                // comes in.
                mQuerLoanCarInfoPre.querLoanCarInfo();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_apply_option:
                if (mLoanBuyCarBean!=null){
                    // An optional status of "1" opens the record list; any other value opens
                    // ApplyOptionalAct with the business flow text and business id.
                    if (mLoanBuyCarBean.getInfo().getOptionalStatus().equals("1")){
                        startActivity(new Intent(LoanBuyCarAct.this,LoanBuyCarRecordAct.class));
                    }else {
                        startActivity(new Intent(LoanBuyCarAct.this,ApplyOptionalAct.class)
                                .putExtra("txt",mLoanBuyCarBean.getInfo().getCarBusinessManageInfo().getBusinessFlow())
                                .putExtra("businessId",mLoanBuyCarBean.getInfo().getCarBusinessManageInfo().getId()));
                    }
                }
                break;
        }
    }

    @Override
    public void setData(Object o) {
        // Stops the spinner first, whether onResume or a pull started it.
        srl.setRefreshing(false);
        // Any result type other than LoanBuyCarBean would throw ClassCastException here.
        mLoanBuyCarBean= (LoanBuyCarBean) o;
        tvContent.setText(mLoanBuyCarBean.getInfo().getCarBusinessManageInfo().getBusinessIntroduce());

        mData.clear();
        // With an empty list, mData stays cleared and only the header remains visible.
        if (mLoanBuyCarBean.getInfo().getLoanCarManageList().size()!=0){
            mData.addAll(mLoanBuyCarBean.getInfo().getLoanCarManageList());
        }
        // Needed because mData was changed in place; without it the adapter keeps drawing the old
        // rows.
        mLoanBuyCarAda.notifyDataSetChanged();
    }
}
