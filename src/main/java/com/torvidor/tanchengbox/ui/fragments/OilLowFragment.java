/*
 * Shows a list of vehicles from the presenter's low-oil query, with pull-to-refresh, an EventBus
 * message that forces a reload, and an empty-state image. onCreateView binds views, registers on
 * the EventBus, builds the list and adapter, then starts a first load after a short delay; each
 * load hides the no-data image and asks the presenter for data. The presenter answers through
 * setData, which refills the list, notifies the adapter and posts a "low" message carrying the
 * vehicle count for other EventBus listeners.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.presenter.OilLowPresenter;
import com.torvidor.tanchengbox.presenter.imp.OilLowPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.OilLowAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OilLowCarBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OilLowFragment extends BaseFragment implements BaseView {

    ListView lvCar;
    ImageView noNet;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;

    OilLowPresenter mOilLowPresenter;

    OilLowAdapter mOilLowAdapter;

    public final static String TAG = OilLowFragment.class.getSimpleName();

    /**
     * Passed to the adapter at creation; setData clears and refills this same list instead of
     * replacing it.
     */
    List<OilLowCarBean.InfoEntity.OilLowVehiclesEntity> datas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_car_oil, null);
        ButterKnife.bind(this, view);
        // The guard prevents a second registration when the view is recreated while the fragment
        // lives, since EventBus rejects registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData creates the presenter that the refresh listener set up in initEvent calls, and
        // both use the fields bound just above.
        initData();
        initEvent();
        return view;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noData.setVisibility(View.GONE);
                mOilLowPresenter.getOilLowCar();
            }
        });
    }

    /**
     * Called by EventBus on the main thread for each EventMessage; only the "oilRefresh" message
     * triggers a reload, and the spinner is turned on by hand because no pull gesture started this
     * load.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if ("oilRefresh".equals(eventMessage.message)) {
            noData.setVisibility(View.GONE);
            mOilLowPresenter.getOilLowCar();
            mSwipeRefresh.setRefreshing(true);
        }
    }

    /**
     * Stops a running spinner when the fragment is hidden; the pending request is not cancelled,
     * so setData can still arrive later and update the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    public void initData() {
        datas = new ArrayList<>();
        mOilLowPresenter = new OilLowPresenterImp(this);
        mOilLowAdapter = new OilLowAdapter(getActivity(), datas);
        lvCar.setAdapter(mOilLowAdapter);
        mSwipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        // The first load is posted 300 ms later rather than run at once, and shows the spinner
        // itself since no pull gesture started it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                noData.setVisibility(View.GONE);
                mOilLowPresenter.getOilLowCar();
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setData(Object data) {
        // A null result is treated as empty: the list is emptied and the no-data image shown, but
        // no count message is sent.
        if (data == null) {
            datas.clear();
            mOilLowAdapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        } else if (data instanceof OilLowCarBean) {
            mSwipeRefresh.setRefreshing(false);
            OilLowCarBean oilLowCarBean = (OilLowCarBean) data;
            // A missing info block or a count of 0 shows the no-data image and reports 0;
            // otherwise the vehicles replace the old rows and the count is reported, e.g. a count
            // of 3 sends "low" with 3.
            if (oilLowCarBean.getInfo() != null && oilLowCarBean.getInfo().getCount() != 0) {
                datas.clear();
                datas.addAll(oilLowCarBean.getInfo().getOilLowVehicles());
                mOilLowAdapter.notifyDataSetChanged();
                EventMessage.sendMessage("low", oilLowCarBean.getInfo().getCount());
            } else {
                noData.setVisibility(View.VISIBLE);
                EventMessage.sendMessage("low", 0);
            }
        }

    }

}
