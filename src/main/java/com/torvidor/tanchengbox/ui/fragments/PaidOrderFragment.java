/*
 * Lists orders returned by the presenter's queryOrder call with first argument "3", paged from 0,
 * with pull-to-refresh, load-more when the list is scrolled to its last row, and a tap that opens
 * the order in OrderProcessActivity. refreshList restarts at page 0 and load advances the page
 * while rechargeFlag allows; both record the mode in mCurrent, which setData reads to choose
 * between replacing and appending. The list reloads on each resume after a 350 ms delay and
 * whenever the fragment becomes visible to the user.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.QueryOrderPre;
import com.torvidor.tanchengbox.presenter.imp.QueryOrderPreImp;
import com.torvidor.tanchengbox.ui.activitys.OrderProcessActivity;
import com.torvidor.tanchengbox.ui.adapters.DoneOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class PaidOrderFragment extends BaseFragment implements BaseView {
    SwipeRefresh swipeRefresh;
    MyListView listOrder;
    ImageView noData;

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so shared by every instance; holds the mode of the latest request and decides in
     * setData whether the result replaces or extends the list.
     */
    private static int mCurrent = 0;

    private DoneOrderAdapter mAdapter;
    private List<OrderInfo.InfoBean.OrderEntity> orderEntities;
    private QueryOrderPre queryOrderPre;

    /**
     * 0-based page number, sent to the presenter as a string.
     */
    private int mRechargePage = 0;
    /**
     * Cleared when a result comes back empty; while false, load sends no request.
     */
    private boolean rechargeFlag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_paid_order,null);
        ButterKnife.bind(this,view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The presenter is created only once, so a recreated view keeps the same presenter while
        // the list and adapter are rebuilt.
        if (queryOrderPre == null) {
            queryOrderPre = new QueryOrderPreImp(this);
        }
        orderEntities = new ArrayList<>();
        mAdapter = new DoneOrderAdapter(orderEntities, getActivity());
        listOrder.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delayed refresh uses the views bound in onCreateView, which has run before onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        },350);
    }

    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);
    }

    private void rechargeRequest(int page) {
        queryOrderPre.queryOrder("3", page + "");
    }

    /**
     * Each time the fragment becomes visible the list reloads from page 0, in addition to the
     * reload on resume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        listOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped order is passed whole as the "order" extra, so OrderEntity must be
                // Parcelable or Serializable for putExtra to accept it.
                OrderInfo.InfoBean.OrderEntity orderBean = orderEntities.get(position);
                Intent intent = new Intent(getActivity(), OrderProcessActivity.class);
                intent.putExtra("order", orderBean);
                startActivity(intent);
            }
        });

        //下拉刷新
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        // Load-more fires only when scrolling stops with the last row visible, e.g. with 20
        // orders, when getLastVisiblePosition returns 19.
        listOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == orderEntities.size() - 1) {
                        load();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void load() {
        // With rechargeFlag false no request goes out; the spinner is stopped and a toast shown
        // instead.
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage += 1;
            rechargeRequest(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object data) {
        // Results of any other type, including null, are ignored, leaving the spinner and list
        // unchanged.
        if (data instanceof OrderInfo) {
            OrderInfo orderInfo = (OrderInfo) data;
            switch (mCurrent) {
                case REFRESH:
                    orderEntities.clear();
                    // On refresh the list is cleared first; an empty result shows the no-data
                    // image and stops paging, so scrolling to the end sends no request until the
                    // next refresh.
                    int size = orderInfo.getInfo().getList().size();
                    if (size != 0) {
                        noData.setVisibility(View.GONE);
                        orderEntities.addAll(orderInfo.getInfo().getList());
                    } else {
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    setRefreshing(swipeRefresh, false);
                    break;
                case LOAD:
                    // On load a non-empty page is appended; an empty page ends paging and shows a
                    // toast, and the list stays as it was.
                    size = orderInfo.getInfo().getList().size();
                    if (size != 0) {
                        orderEntities.addAll(orderInfo.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(getActivity(), "加载完成", 3000);
                    }
                    setRefreshing(swipeRefresh, false);
                    break;
            }
        }
    }

}
