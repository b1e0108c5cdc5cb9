/*
 * Shows violation records in an expandable list with three groups, filled from a presenter reply.
 * onCreateView binds the views and sets up the adapter over mData. A short delay later it starts a
 * request with flag "1" and shows the refresh spinner, and a pull-to-refresh repeats the same
 * request. The presenter answers through setData, which rebuilds mData as the three groups in a
 * fixed order, notifies the adapter and stops the spinner.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAllViolationPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllVoilationsPreImp;
import com.torvidor.tanchengbox.ui.adapters.MyElAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class DisposeBreakRulesFragment extends BaseFragment implements BaseView {


    @Bind(R.id.el_list)
    ExpandableListView elList;
    /**
     * One inner list per group. setData clears and refills this list in place rather than
     * assigning a new one, so the instance passed to the adapter stays the one being filled.
     */
    private List<List<Object>> mData;
    private MyElAdapter mMyElAdapter;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_net)
    ImageView noNet;
    @Bind(R.id.no_data)
    ImageView noData;
    private GetAllViolationPre mGetAllViolationPre;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_dispose_break_rules, null);
        ButterKnife.bind(this, view);
        initView();
        // The first load runs 350 ms later on the main thread. The request is started before the
        // spinner is switched on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                request("1");
                setRefreshing(swipeRefresh,true);
            }
        }, 350);
        return view;
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        mData = new ArrayList<>();
        mMyElAdapter = new MyElAdapter(getActivity(), mData);
        elList.setAdapter(mMyElAdapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request("1");
            }
        });
        elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                return false;
            }
        });

    }

    private void request(String flag) {

        // A new presenter is built for every request and replaces the previous one in
        // mGetAllViolationPre. It reports back to this fragment through setData.
        mGetAllViolationPre = new GetAllVoilationsPreImp(this);
        mGetAllViolationPre.getAllViotions(flag);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(Object response) {
        // Group 0 holds the dealt-over list, group 1 the dealing list and group 2 the failed list.
        // A reply of any other non-null type changes nothing, including the spinner.
        if (response instanceof GetAllVoilationsBean) {
            GetAllVoilationsBean dealBean = (GetAllVoilationsBean) response;
            List<Object> yiChuLi = new ArrayList<>();
            List<Object> weiChuLi = new ArrayList<>();
            List<Object> chuliShiBai = new ArrayList<>();
            // Each entry is copied into an Object list so all three groups share one element type.
            for (int i = 0; i < dealBean.getInfo().getDealOverList().size(); i++) {
                yiChuLi.add(dealBean.getInfo().getDealOverList().get(i));
            }
            for (int i = 0; i < dealBean.getInfo().getDealingList().size(); i++) {
                weiChuLi.add(dealBean.getInfo().getDealingList().get(i));
            }
            for (int i = 0; i < dealBean.getInfo().getDealFailList().size(); i++) {
                chuliShiBai.add(dealBean.getInfo().getDealFailList().get(i));
            }
            mData.clear();
            mData.add(yiChuLi);
            mData.add(weiChuLi);
            mData.add(chuliShiBai);
            mMyElAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh, false);
        }else if (response==null){
            setRefreshing(swipeRefresh, false);
        }


    }


}
