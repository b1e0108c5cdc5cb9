/*
 * Lists cars with abnormal fuel readings. The first request is sent as soon as the view is built,
 * with the spinner shown, and pull-to-refresh repeats it. setData refills the list the adapter
 * shares and sends the row count tagged "error" through EventMessage.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.presenter.OilErrorPresenter;
import com.torvidor.tanchengbox.presenter.imp.OilErrorPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.OilErrorAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OilErrorCarBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 油量报警--油量异常车辆 (second tab of OilWarmActivity); sends the count as "error".
 */
public class OilErrorFragment extends BaseFragment implements BaseView {

    ListView lvCar;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;

    OilErrorPresenter mOilErrorPresenter;
    OilErrorAdapter mOilErrorAdapter;
    /**
     * The same list object the adapter holds; setData clears and refills it rather than replacing
     * it.
     */
    List<OilErrorCarBean.InfoEntity.OilAbnormalVehiclesEntity> datas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_car_oil, null);
        lvCar = (ListView) view.findViewById(R.id.lv_car);
        noData = (ImageView) view.findViewById(R.id.no_data);
        mSwipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        datas = new ArrayList<>();
        mOilErrorPresenter = new OilErrorPresenterImp(this);
        mOilErrorAdapter = new OilErrorAdapter(getActivity(), datas);
        lvCar.setAdapter(mOilErrorAdapter);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noData.setVisibility(View.GONE);
                mOilErrorPresenter.getOilErrorCar();
            }
        });
        // setData only ever shows the empty image, so it is hidden before each request, here and
        // in onRefresh.
        noData.setVisibility(View.GONE);
        mOilErrorPresenter.getOilErrorCar();
        mSwipeRefresh.setRefreshing(true);
        return view;
    }

    @Override
    public void setData(Object data) {
        setRefreshing(mSwipeRefresh, false);
        datas.clear();
        // The rows are cleared before this test, so a null, a wrong type, a missing info or
        // vehicle list, or an empty list all end with no rows and the empty image.
        if (data instanceof OilErrorCarBean && ((OilErrorCarBean) data).getInfo() != null
                && ((OilErrorCarBean) data).getInfo().getOilAbnormalVehicles() != null
                && ((OilErrorCarBean) data).getInfo().getOilAbnormalVehicles().size() != 0) {
            datas.addAll(((OilErrorCarBean) data).getInfo().getOilAbnormalVehicles());
        } else {
            noData.setVisibility(View.VISIBLE);
        }
        mOilErrorAdapter.notifyDataSetChanged();
        // Sent for every answer, 0 when there are no rows.
        EventMessage.sendMessage("error", datas.size());
    }
}
