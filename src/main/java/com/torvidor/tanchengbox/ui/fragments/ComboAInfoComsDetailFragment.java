/*
 * Shows the records from getComsumeList of the entry held by the hosting ComboASingleInfoActivity,
 * and opens a web replay page for a tapped record. Loading is left to the activity. Each resume
 * and each pull-to-refresh calls its requestList, and a MainEvent with msg "list" makes the
 * fragment copy the activity's mBean list into its adapter list. A tap turns the record's entry
 * time into a window around it and passes the plate, window, time and fee to WebActivity.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.activitys.ComboASingleInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.WebActivity;
import com.torvidor.tanchengbox.ui.adapters.ComboAInfoCosDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ComboAInfoComsDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    private ComboAInfoCosDetailAdapter mAdapter;
    private List<ComboInfoBean.InfoEntity.ComsumeListEntity> mData;
    /**
     * Set in onAttach; it supplies requestList, mBean and mLpn, so the fragment cannot work in
     * another host.
     */
    private ComboASingleInfoActivity mComboASingleInfoActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if attached to any other activity.
        mComboASingleInfoActivity = (ComboASingleInfoActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_all_list, null);
        ButterKnife.bind(this, view);
        // The shared layout's app bar is not used on this screen.
        appBarLayout.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen reloads the list
        // after 350 ms with the indicator shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                mComboASingleInfoActivity.requestList();
            }
        }, 350);
    }


    @Override
    protected void initEvent() {
        lvIntegration.setOnItemClickListener(this);

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clears the empty state so that a non-empty reload does not leave it showing.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }

                mComboASingleInfoActivity.requestList();
            }
        });
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if (event.msg.equals("list")) {

            setRefreshing(swipeRefresh, false);
            mData.clear();
            // An empty result leaves mData empty and shows the no-data image; a non-empty one adds
            // every record in the activity's order.
            if(mComboASingleInfoActivity.mBean.getInfo().getComsumeList().size() != 0){
                mData.addAll(mComboASingleInfoActivity.mBean.getInfo().getComsumeList());
            }else{
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initView() {
        mData = new ArrayList<>();
        lvIntegration.setDivider(new ColorDrawable(getActivity().getResources().getColor(R.color.f5f5f5)));
        mAdapter = new ComboAInfoCosDetailAdapter(getActivity(), mData);
        lvIntegration.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register call in onCreateView, so each view lifetime
        // holds one subscription.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ComboInfoBean.InfoEntity.ComsumeListEntity item = (ComboInfoBean.InfoEntity.ComsumeListEntity) mAdapter.getItem(position);
        if(item != null){

            String inTime = item.getInTime();
            String fee = item.getFee();

            // The window is derived from inTime with offsets -10 and +10 through
            // DateUtil.startOrEndTime; the record time itself is sent as passTime.
            String startTime = DateUtil.startOrEndTime(inTime,-10);

            String endTime = DateUtil.startOrEndTime(inTime,10);

            String mLpn = mComboASingleInfoActivity.mLpn;

            Log.e("tag", inTime + "------" + startTime + "------" + endTime);

            // Values go into the query string by plain concatenation; the plate is also sent as a
            // separate lpn extra, with boo set to true.
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", "http://replay.example/tc_vsmp/mapreplay/passcard.html?lpn=" + mLpn + "&startTime=" + startTime + "&endTime=" + endTime + "&passTime=" + inTime + "&fee=" + fee)
                     .putExtra("boo", true).putExtra("lpn",mLpn));
        }

    }


}
