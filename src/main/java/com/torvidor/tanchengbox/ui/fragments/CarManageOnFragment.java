/*
 * Shows the fleet's online cars in a pull-to-refresh list. The first load is lazy: lazyLoadData
 * only sends a request once the view exists, the tab is visible and the list is empty, whichever
 * of onCreateView and setUserVisibleHint comes last. Results come back through setData, which
 * refills the list in place, toggles the empty image and sends the count tagged "on" through
 * EventMessage. A flag on App lets other screens ask for a reload on the next resume, and
 * afterTextChanged filters the loaded rows by licence plate.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.CarListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.CarInfo.InfoEntity;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

/**
 * 车队管理--在线车辆
 */
public class CarManageOnFragment extends BaseFragment implements BaseView {

    /**
     * datas is the list the adapter was built with and is always refilled in place. mSearchData
     * holds the plate-filtered subset and is rebuilt on each text change.
     */
    private ArrayList<InfoEntity> datas;
    private ArrayList<InfoEntity> mSearchData = new ArrayList<>();
    private CarListAdapter adapter;
    private CarListPresenter mPresenter;
    /**
     * mIsInit only turns true in onCreateView. It is tested before datas in lazyLoadData because
     * datas is null until then, and setUserVisibleHint can run first.
     */
    private boolean mIsVisible, mIsInit = false;
    private App mApp;

    ListView lvCar;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chedui_manage, null);
        lvCar = (ListView) v.findViewById(R.id.lv_car);
        noData = (ImageView) v.findViewById(R.id.no_data);
        mSwipeRefresh = (SwipeRefresh) v.findViewById(R.id.swipeRefresh);
        mIsInit = true;
        mApp = (App) getActivity().getApplication();
        // Cleared here because the lazy first load already covers any reload another screen asked
        // for.
        mApp.carManagerRefresh = false;
        mPresenter = new CarListPresenterImp(this);
        datas = new ArrayList<>();
        adapter = new CarListAdapter(getActivity(), datas);
        lvCar.setAdapter(adapter);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noData.setVisibility(View.GONE);
                mPresenter.getCarList("在线", false);
            }
        });
        lazyLoadData();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        mApp = (App) getActivity().getApplication();
        // The flag is set outside this class; clearing it after the request makes each request
        // cause just one reload.
        if (mApp.carManagerRefresh) {
            mPresenter.getCarList("在线", false);
            mSwipeRefresh.setRefreshing(true);
            mApp.carManagerRefresh = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoadData();
        }
    }

    private void lazyLoadData() {
        // The empty-list test keeps a tab switch from reloading once rows are present. The 300 ms
        // post delays both the request and the spinner.
        if (mIsVisible && mIsInit && datas.size() <= 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    noData.setVisibility(View.GONE);
                    mPresenter.getCarList("在线", false);
                    setRefreshing(mSwipeRefresh, true);
                }
            }, 300);
        }
    }

    @Override
    public void setData(Object data) {
        // null clears the rows and shows the empty image, and a CarInfo replaces the rows. Any
        // other type only stops the spinner at the end.
        if (data == null) {
            datas.clear();
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
        } else if (data instanceof CarInfo) {
            CarInfo c = (CarInfo) data;
            datas.clear();
            if (c.getInfo() != null && c.getInfo().size() != 0) {
                datas.addAll(c.getInfo());
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            // The count is sent for every CarInfo answer, 0 when it has no cars.
            EventMessage.sendMessage("on", datas.size());
        }
        setRefreshing(mSwipeRefresh, false);
    }

    public void afterTextChanged(Editable editable) {
        mSearchData.clear();
        // Keeps rows whose plate contains the typed text anywhere, so "A12" matches "BA123". Empty
        // text hands the full list back to the adapter.
        if (editable.length() > 0) {
            String etStr = editable.toString();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getLicensePlateNumber().contains(etStr)) {
                    mSearchData.add(datas.get(i));
                }
            }
            adapter.setData(mSearchData);
        } else {
            adapter.setData(datas);
        }
        adapter.notifyDataSetChanged();
    }
}
