/*
 * Shows past unpaid service charges. The total and the start month come from the launching intent
 * and are shown as they are. The list of charges is fetched through HisNotPayListPreImp at start,
 * on every pull-to-refresh and again in onRestart. setData refills the one list the adapter was
 * built with, toggles the no-data image and stops the refresh spinner.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.notPay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.HisNotPayListPre;
import com.torvidor.tanchengbox.presenter.imp.oilCard.HisNotPayListPreImp;
import com.torvidor.tanchengbox.ui.adapters.myRebate.HisNotPayFeeListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 过往未支付费用详情页面
 */
public class HisNotPayDetailActivity extends BaseActivity implements BaseView {
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.list_bank)
    ListView listBank;
    @Bind(R.id.txt_his_total_not_pay)
    TextView txt_his_total_not_pay;//累计服务费
    @Bind(R.id.txt_not_pay_start_month)
    TextView txt_not_pay_start_month;//未支付服务费起始月
    @Bind(R.id.no_data)
    ImageView imgNodata;

    private List<UnpayRebateInfo.UnpaidServiceChargesVo> unpaidServiceCharges;
    private HisNotPayFeeListAdapter mAdapter;
    private HisNotPayListPre hisNotPayListPre;//历史未缴清服务费
    private String hisTotalNotPay="";//累计服务费
    private String notPayStartMonth="";//未支付服务费起始月
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_not_pay_detail);
        ButterKnife.bind(this);
        initToolbar();
        // getStringExtra returns null for a missing key and so replaces the "" defaults; setText
        // later shows such a null as an empty field.
        Intent in = getIntent();
        if(in!=null){
            hisTotalNotPay = in.getStringExtra("hisTotalNotPay");
            notPayStartMonth = in.getStringExtra("notPayStartMonth");
        }
        initView();
    }
    private void initToolbar() {
        ActivityHelp.getInstance().setToolbar(this,"往期未支付详情", R.mipmap.back);
    }
    /**
     * 初始化
     */
    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        unpaidServiceCharges = new ArrayList<>();
        mAdapter = new HisNotPayFeeListAdapter(unpaidServiceCharges, this);
        listBank.setAdapter(mAdapter);
        // The null check keeps a single presenter. onRestart calls this field without a check, so
        // it relies on the field being set here.
        if (hisNotPayListPre == null) {
            hisNotPayListPre = new HisNotPayListPreImp(this);
        }
        hisNotPayListPre.getHisNotPayList();
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hisNotPayListPre.getHisNotPayList();
            }
        });
        txt_not_pay_start_month.setText(notPayStartMonth);
        txt_his_total_not_pay.setText(hisTotalNotPay);
    }

    @Override
    public void setData(Object object) {
        // Only an UnpayRebateInfo updates the screen. Any other object, including null, is ignored
        // and leaves the refresh spinner as it is.
        if (object instanceof UnpayRebateInfo) {
            UnpayRebateInfo unpayRebateInfo = (UnpayRebateInfo) object;
            unpaidServiceCharges.clear();
            // A missing or empty info list leaves the rows cleared and shows the no-data image
            // instead of an empty list.
            if (unpayRebateInfo != null && unpayRebateInfo.getInfo() != null && unpayRebateInfo.getInfo().size() > 0) {
                unpaidServiceCharges.addAll(unpayRebateInfo.getInfo());
                imgNodata.setVisibility(View.GONE);
            } else {
                imgNodata.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh, false);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list whenever the activity returns after being stopped, for example when
        // coming back from another screen. The two header texts are not refreshed, because they
        // come only from the original intent.
        hisNotPayListPre.getHisNotPayList();
    }
}
