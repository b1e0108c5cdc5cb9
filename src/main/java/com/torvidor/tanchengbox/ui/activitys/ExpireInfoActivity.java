/*
 * Shows vehicle due-date reminders as an expandable list with three groups, filled from a
 * presenter that reports back through setData. onCreate sets the layout and binds views, then
 * initData wires the adapter to mData and schedules the first request. initEvent adds
 * pull-to-refresh, which repeats the same request. Each request hides the no-data image and shows
 * the refresh spinner, and setData later stops the spinner and either shows the no-data image or
 * rebuilds the groups.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetVehicleComeDueInfosPre;
import com.torvidor.tanchengbox.presenter.imp.GetVehicleComeDueInfosPreImp;
import com.torvidor.tanchengbox.ui.adapters.ExpireAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ExpireInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 到期提醒主页
 */

public class ExpireInfoActivity extends BaseActivity implements BaseView {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView mToolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView mToolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.el_list)
    ExpandableListView mElList;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh mSwipeRefresh;
    @Bind(R.id.no_net)
    ImageView mNoNet;
    @Bind(R.id.no_data)
    ImageView mNoData;
    ExpireAdapter mExpireAdapter;
    /**
     * The outer list holds the groups in a fixed order: annual inspection, service end date,
     * insurance expiry. It is only cleared and refilled, never reassigned, so the instance given
     * to ExpireAdapter stays the one that changes.
     */
    private List<List<Object>> mData;
    GetVehicleComeDueInfosPre mPre;//presenter对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expore_info);
        // Binding must come before initData and initEvent, which both use the bound views.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "到期信息", R.mipmap.back);
        initData();
        initEvent();
    }

    public void initData() {
        // 初始化数据
        mData = new ArrayList<>();
        mExpireAdapter = new ExpireAdapter(this, mData);
        mElList.setAdapter(mExpireAdapter);
        mPre = new GetVehicleComeDueInfosPreImp(this);
        //设置下拉刷新动画
        mSwipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose,
                R.color.colorPrimary);
        // The first load starts 300 ms after creation and goes through the same steps as a
        // pull-to-refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPre.getVehicleComeDueInfo();
                mNoData.setVisibility(View.GONE);
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);
    }

    @Override
    public void initEvent() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPre.getVehicleComeDueInfo();
                mNoData.setVisibility(View.GONE);
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void setData(Object data) {
        // A null result empties the list and shows the no-data image; the spinner is stopped only
        // if it is still running.
        if (data == null) {
            mData.clear();
            mExpireAdapter.notifyDataSetChanged();
            mNoData.setVisibility(View.VISIBLE);
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        } else if (data instanceof ExpireInfoBean) {
            // Any ExpireInfoBean ends the refresh. A missing info part shows the no-data image but
            // keeps the groups from the last load.
            mSwipeRefresh.setRefreshing(false);
            ExpireInfoBean bean = (ExpireInfoBean) data;
            if (bean.getInfo() == null) {
                mNoData.setVisibility(View.VISIBLE);
            } else {
                // The typed lists are copied into Object lists so they fit mData's element type.
                // For example, 2 inspections, 0 end dates and 1 insurance entry give groups of
                // sizes 2, 0 and 1. The no-data image stays hidden here, even when all three
                // groups are empty.
                List<Object> inspeList = new ArrayList<>();
                List<Object> endDateList = new ArrayList<>();
                List<Object> insuranceList = new ArrayList<>();
                for (int i = 0; i < bean.getInfo().getAnnualInspectList().size(); i++) {
                    inspeList.add(bean.getInfo().getAnnualInspectList().get(i));
                }
                for (int i = 0; i < bean.getInfo().getServiceEndDateList().size(); i++) {
                    endDateList.add(bean.getInfo().getServiceEndDateList().get(i));
                }
                for (int i = 0; i < bean.getInfo().getInsuranceExpireList().size(); i++) {
                    insuranceList.add(bean.getInfo().getInsuranceExpireList().get(i));
                }
                mData.clear();
                mData.add(inspeList);
                mData.add(endDateList);
                mData.add(insuranceList);
                mExpireAdapter.notifyDataSetChanged();
            }
        }
    }
}
