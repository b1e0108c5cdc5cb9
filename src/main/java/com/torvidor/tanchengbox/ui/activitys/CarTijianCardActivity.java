/*
 * Shows the vehicle check-up card list with pull-to-refresh, keeping at most one item expanded at
 * a time. The activity is the BaseView of GetVehExperienceListPre. setData copies a
 * CarTijianCardBean into mData, the same list the CarTijianCardAdapter was built on, and then
 * stops the refresh spinner. Tapping a row toggles its open flag and closes the previously tapped
 * row.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetVehExperienceListPre;
import com.torvidor.tanchengbox.presenter.imp.GetVehExperienListPreImp;
import com.torvidor.tanchengbox.ui.adapters.CarTijianCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarTijianCardBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class CarTijianCardActivity extends BaseActivity implements BaseView, AdapterView.OnItemClickListener {

    Toolbar toolbar;
    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;

    private List<CarTijianCardBean.InfoEntity> mData;
    /**
     * Index of the last tapped row, starting at 0. onItemClick uses it to close the previously
     * opened item.
     */
    private int mOldPosition;
    private GetVehExperienceListPre mGetVehExperienceListPre;
    private CarTijianCardAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_list_space);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "车辆体检卡", R.mipmap.back);
        mGetVehExperienceListPre = new GetVehExperienListPreImp(this);
        initView();
        initEvent();
        // The first load and the spinner start 350 ms after onCreate rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }

    @Override
    protected void initEvent() {
        lvIntegration.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The empty-state image is hidden before refetching, so it reappears only if the
                // new result is empty again.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }
                requestList();
            }
        });
    }

    // 获取车辆体检卡列表请求
    private void requestList() {
        mGetVehExperienceListPre.getVehExperienceList();
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new CarTijianCardAdapter(this, mData);
        lvIntegration.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof CarTijianCardBean) {
            CarTijianCardBean cb = (CarTijianCardBean) data;
            // A non-empty result replaces the list contents in place, so the adapter keeps the
            // same reference. An empty result shows the empty image but leaves any earlier rows in
            // place.
            if (cb.getInfo().size() != 0) {
                mData.clear();
                mData.addAll(cb.getInfo());
                mAdapter.notifyDataSetChanged();
            } else {
                noData.setVisibility(View.VISIBLE);
            }
        }

        // This runs for any data type, so every callback ends the refresh.
        setRefreshing(swipeRefresh, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mData.get(position).isOpen()) {
            mData.get(position).setOpen(false);
        } else {
            mData.get(position).setOpen(true);
            // Example: with row 2 open, tapping row 5 opens 5, closes 2 and stores 5. Tapping 5
            // again just closes it.
            if (position != mOldPosition) {
                mData.get(mOldPosition).setOpen(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        mOldPosition = position;
    }
}
