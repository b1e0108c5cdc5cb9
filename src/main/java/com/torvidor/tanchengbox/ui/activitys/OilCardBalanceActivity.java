/*
 * Shows the vehicles whose oil card balance is low and lets the user start a recharge for one of
 * them. After the views are bound, initData creates the list adapter over the shared datas list,
 * creates a presenter and asks it for data. Results come back through setData, which either
 * refills datas or shows the empty image. Pull-to-refresh and a return with result 10 from the
 * recharge screen both trigger the same load, and a row's recharge action reaches onRecharge
 * through the adapter callback.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OilBalancePresenter;
import com.torvidor.tanchengbox.presenter.imp.OilBalancePresenterImp;
import com.torvidor.tanchengbox.ui.adapters.OilCardBalanceAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OilCardBalanceBean;
import com.torvidor.tanchengbox.ui.bean.OilCardDetailBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class OilCardBalanceActivity extends BaseActivity implements BaseView, OilCardBalanceAdapter.reCharge {

    TextView mToolbarTitle;
    ImageView mToolbarMenu;
    ImageView mToolbarMenu2;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    ListView mLvCard;
    ImageView mNoData;
    SwipeRefresh mSwipeRefresh;
    OilCardBalanceAdapter mOilCardBalanceAdapter;

    /**
     * Backing list shared with mOilCardBalanceAdapter; it is cleared and refilled in place, so the
     * adapter keeps seeing the same instance.
     */
    List<OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity> datas;

    OilBalancePresenter mOilBalancePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_balance);
        // Binding has to come before initData, which dereferences mLvCard and mSwipeRefresh.
        ButterKnife.bind(OilCardBalanceActivity.this);
        ActivityHelp.getInstance().setToolbar(OilCardBalanceActivity.this, "油卡余额不足", R.mipmap.back);
        this.initData();
        this.initEvent();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Each refresh hides the empty image before the request, so an earlier empty result does
        // not stay on screen while the new load runs.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mOilBalancePresenter.getOilBalanceCar();
                mNoData.setVisibility(View.GONE);
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    public void initData() {
        datas = new ArrayList<>();
        mOilCardBalanceAdapter = new OilCardBalanceAdapter(datas, OilCardBalanceActivity.this);
        mLvCard.setAdapter(mOilCardBalanceAdapter);
        mOilCardBalanceAdapter.setReCharge(this);
        // The presenter is given this activity as its view and reports back through setData.
        mOilBalancePresenter = new OilBalancePresenterImp(OilCardBalanceActivity.this);
        mSwipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);

        // The first load runs 300 ms later on the main thread, because this Handler is created
        // inside onCreate and uses that thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOilBalancePresenter.getOilBalanceCar();
                mNoData.setVisibility(View.GONE);
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);
    }

    @Override
    public void setData(Object object) {
        // A null result empties the list, shows the empty image and stops the spinner if it is
        // running.
        if (object == null) {
            datas.clear();
            mOilCardBalanceAdapter.notifyDataSetChanged();
            mNoData.setVisibility(View.VISIBLE);
            if (mSwipeRefresh.isRefreshing())
                mSwipeRefresh.setRefreshing(false);
        } else {
            // Any other non-null type is ignored, so the spinner keeps whatever state it had.
            if (object instanceof OilCardBalanceBean) {
                mSwipeRefresh.setRefreshing(false);
                OilCardBalanceBean base = (OilCardBalanceBean) object;
                // With a count of 3, the title becomes the fixed text followed by "(3)". A missing
                // info or a count of 0 only shows the empty image, without clearing datas.
                if (base.getInfo() != null && base.getInfo().getCount() != 0) {
                    mToolbarTitle.setText("油卡余额不足" + "(" + base.getInfo().getCount() + ")");
                    datas.clear();
                    datas.addAll(base.getInfo().getOilCardRemainLackVehicles());
                    mOilCardBalanceAdapter.notifyDataSetChanged();
                } else {
                    mNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onRecharge(int p) {
        // Copies the tapped row's holder, lpn, remaining amount, card number and main card into
        // the detail bean that is passed to the recharge screen as the "bean" extra.
        OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity entity = (OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity) mOilCardBalanceAdapter.getItem(p);
        Intent intent = new Intent(OilCardBalanceActivity.this, SubCardRechargeActivity.class);
        OilCardDetailBean.InfoEntity child = new OilCardDetailBean.InfoEntity();
        child.setHolder(entity.getHolder());
        child.setLpn(entity.getLpn());
        child.setRemainAmount(entity.getRemain());
        child.setOilCardNumber(entity.getOilCardNumber());
        child.setMainOilCard(entity.getMainOilCard());
        intent.putExtra("bean", child);
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 for request 100 reloads the list; any other result, such as
        // RESULT_CANCELED, leaves the list as it is.
        if (requestCode == 100 && resultCode == 10) {
            mOilBalancePresenter.getOilBalanceCar();
            mNoData.setVisibility(View.GONE);
            mSwipeRefresh.setRefreshing(true);
        }
    }
}
