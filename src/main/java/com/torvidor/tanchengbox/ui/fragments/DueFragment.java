/*
 * Shows the vehicles from the presenter's car list that pass a due filter, with pull-down refresh
 * and an empty-state image. onCreateView binds the views, then initView builds the presenter, the
 * backing list and its adapter before initEvent attaches listeners, which need both to exist.
 * Loads are requested shortly after each resume, when the fragment becomes visible to the user,
 * and on a pull-down, all with the same arguments. The presenter answers through setData, which
 * refills the list, toggles the empty-state image and stops the refresh spinner.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.RenewAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class DueFragment extends BaseFragment implements BaseView {

    SwipeRefresh refreshLayout;
    RecyclerView listRenew;
    ImageView noData;
    private CarListPresenter mPresenter;
    private RenewAdapter mAdapter;
    private List<CarInfo.InfoEntity> datas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_all_renew, null);
        ButterKnife.bind(this, root);
        initView();
        initEvent();
        return root;
    }

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        mPresenter = new CarListPresenterImp(this);
        datas = new ArrayList<>();
        mAdapter = new RenewAdapter(datas, true,getActivity());
        listRenew.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        listRenew.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置间隔
        listRenew.addItemDecoration(new SpacesItemDecoration(30));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is created on the main thread in onResume, so the request runs there 350 ms
        // later.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                mPresenter.getCarList("全部",true);
            }
        }, 350);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setmOnItemClickListener(new RenewAdapter.onItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mPresenter.getCarList("全部",true);
            }
        });
    }

    @Override
    public void setData(Object data) {
        if (data instanceof CarInfo) {
            CarInfo carInfo = (CarInfo) data;
            // The same list instance passed to the adapter is cleared and refilled in place, and
            // the adapter is then notified.
            datas.clear();
            for (CarInfo.InfoEntity entity : carInfo.getInfo()) {
                // && binds tighter than ||, so status 1 with 12 remaining days is kept, status 1
                // with 45 is dropped, and status 3 is kept whatever its days.
                if (entity.getVehicleStatus() == 1 && entity.getRemainDays() < 30 || entity.getVehicleStatus() == 3) {
                    datas.add(entity);
                }

            }
            if (datas.size() <= 0) {
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
            // This ends the spinner started by a pull-down, and it also runs for loads that did
            // not start from one.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPresenter.getCarList("全部",true);
        }
    }

}
