/*
 * Shows the user's vehicles whose status is 1 or 3 in a vertical RecyclerView, with
 * pull-to-refresh and an empty-state image. The car list is requested from CarListPresenter with
 * the same arguments in three cases: on resume after 350 ms, on each swipe, and whenever the
 * fragment becomes visible after its view exists. Every reply reaches setData, which rebuilds the
 * filtered list and stops the spinner. No paging is done; each reply replaces the whole list.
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

public class AllRenewFragment extends BaseFragment implements BaseView {

    RecyclerView listRenew;

    SwipeRefresh refreshLayout;//下拉刷新

    ImageView noData;


    // Flag to indicate the fragment initialized completed.
    private boolean isPrepared;
    /**
     * Created in initView, so setUserVisibleHint must not use it before onCreateView has run;
     * isPrepared guards that.
     */
    private CarListPresenter mPresenter;

    private RenewAdapter mAdapter;
    private List<CarInfo.InfoEntity> datas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_all_renew, null);

        ButterKnife.bind(this, view);
        initView();
        initEvent();
        isPrepared = true;

        return view;
    }


    private void initView() {
        //下拉刷新时的颜色
        refreshLayout.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        datas = new ArrayList<>();
        mPresenter = new CarListPresenterImp(this);
        mAdapter = new RenewAdapter(datas, false, getActivity());
        listRenew.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        listRenew.setLayoutManager(new LinearLayoutManager(getActivity()));

        listRenew.addItemDecoration(new SpacesItemDecoration(30));

    }

    @Override
    public void onResume() {
        super.onResume();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getCarList("全部", true);

            }
        }, 350);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mAdapter.setmOnItemClickListener(new RenewAdapter.onItemClickListener() {
            @Override
            public void onItemClicked(View view, int i) {

            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCarList("全部", true);
            }
        });
    }


    @Override
    public void setData(Object object) {
        if (object instanceof CarInfo) {
            CarInfo carInfo = (CarInfo) object;
            // Cleared first, so each reply fully replaces the list.
            datas.clear();
            for (CarInfo.InfoEntity infoEntity : carInfo.getInfo()) {
                // Only statuses 1 and 3 are kept. For example, a reply with statuses 1, 2 and 3
                // shows two rows, and one with only 2s shows the empty image.
                if (infoEntity.getVehicleStatus() == 1 || infoEntity.getVehicleStatus() == 3) {
                    datas.add(infoEntity);
                }
            }
            if (datas.size() <= 0) {
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Asks for data only once onCreateView has built the presenter and views.
        if (isPrepared && isVisibleToUser) {
            mPresenter.getCarList("全部", true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Called with true before super. onCreateView has already set isPrepared, so this requests
        // the list in addition to the delayed request from onResume.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }
}
