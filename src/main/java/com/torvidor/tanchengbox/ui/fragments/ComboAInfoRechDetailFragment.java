/*
 * Shows one card's add-money records in a list inside the host ComboASingleInfoActivity. On view
 * creation it binds the views, hides the app bar, registers on the EventBus and turns on the
 * refresh spinner 350 ms later. A pull to refresh asks the host to request the list. When a
 * MainEvent with msg "list" arrives, it copies the host's mBean add-money list into mData, or
 * shows the no-data image if that list is empty. The host must be a ComboASingleInfoActivity,
 * since onAttach casts to it.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.activitys.ComboASingleInfoActivity;
import com.torvidor.tanchengbox.ui.adapters.ComboAInfoRechDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ComboAInfoRechDetailFragment extends BaseFragment {

    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet, noData;
    /**
     * Backing list handed to mAdapter in initView. It is cleared and refilled in place so the
     * adapter keeps the same list reference.
     */
    private List<ComboInfoBean.InfoEntity.AddMoneyListEntity> mData;
    private ComboAInfoRechDetailAdapter mAdapter;
    private ComboASingleInfoActivity mComboASingleInfoActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_all_list, null);
        ButterKnife.bind(this, view);
        appBarLayout.setVisibility(View.GONE);
        // Paired with the unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
        // Turns the spinner on after this method has returned the view. It stays on until a "list"
        // event turns it off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
        initView();
        initEvent();
        return view;
    }

    @Override
    protected void initEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides an earlier empty state before the new request, so it reappears only if the
                // new list is empty too.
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
            // Clearing first makes each event replace the rows rather than append. If the new list
            // is empty, the adapter is still notified so the old rows disappear.
            mData.clear();
            if (mComboASingleInfoActivity.mBean.getInfo().getAddMoneyList().size() != 0) {
                mData.addAll(mComboASingleInfoActivity.mBean.getInfo().getAddMoneyList());
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for requestList and mBean. Attaching to any other activity type throws
        // ClassCastException.
        mComboASingleInfoActivity = (ComboASingleInfoActivity) activity;
    }

    private void initView() {
        mData = new ArrayList<>();
        lvIntegration.setDivider(new ColorDrawable(getActivity().getResources().getColor(R.color.f5f5f5)));
        mAdapter = new ComboAInfoRechDetailAdapter(getActivity(), mData);
        lvIntegration.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
