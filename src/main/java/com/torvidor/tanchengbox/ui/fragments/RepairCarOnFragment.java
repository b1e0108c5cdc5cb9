/*
 * Lists the fleet's cars with one status, online here, for the repair flow. status() decides what
 * getCarList asks for and, through the adapter's flag, how the rows are drawn;
 * RepairCarOffFragment overrides it with "离线". The list loads when the view is built and again on
 * pull-to-refresh, and setData replaces the rows with each answer.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.CarManager2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

/**
 * 维修--在线车辆: each row's repair button leads to RepairContentActivity.
 */
public class RepairCarOnFragment extends BaseFragment implements BaseView {

    ListView lvCar;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;
    /**
     * Handed to the adapter and refilled in place by setData.
     */
    private ArrayList<CarInfo.InfoEntity> datas = new ArrayList<>();
    private CarManager2Adapter adapter;
    private CarListPresenter mPresenter;

    /**
     * Status asked of getMyVehList; the offline tab overrides it.
     */
    protected String status() {
        return "在线";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chedui_manage, null);
        lvCar = (ListView) v.findViewById(R.id.lv_car);
        noData = (ImageView) v.findViewById(R.id.no_data);
        mSwipeRefresh = (SwipeRefresh) v.findViewById(R.id.swipeRefresh);
        // The adapter's flag is true only when status() is "离线", which is the case in the offline
        // subclass.
        adapter = new CarManager2Adapter(getActivity(), datas, "离线".equals(status()));
        lvCar.setAdapter(adapter);
        mPresenter = new CarListPresenterImp(this);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCarList(status(), false);
            }
        });
        // The empty image is hidden until setData decides, and no spinner is shown for this first
        // load.
        noData.setVisibility(View.GONE);
        mPresenter.getCarList(status(), false);
        return v;
    }

    @Override
    public void setData(Object data) {
        // Clearing first means any answer that is not a CarInfo with info ends as an empty list
        // with the empty image.
        datas.clear();
        if (data instanceof CarInfo && ((CarInfo) data).getInfo() != null) {
            datas.addAll(((CarInfo) data).getInfo());
        }
        noData.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        setRefreshing(mSwipeRefresh, false);
    }
}
