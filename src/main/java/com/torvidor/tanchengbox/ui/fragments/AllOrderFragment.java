/*
 * Lists the user's orders with pull-to-refresh, paging on scroll to the bottom, per-status detail
 * screens and deletion through a confirm popup. A refresh starts from onResume after 350 ms, from
 * setUserVisibleHint once the view exists, from the swipe gesture, and after an InfoBean reply.
 * Each refresh resets to page 0 and asks QueryOrderPre for that page. Replies arrive in setData:
 * an OrderInfo replaces or extends the list according to mCurrent. rechargeFlag blocks further
 * page requests after an empty page.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.DeleteOrderPre;
import com.torvidor.tanchengbox.presenter.QueryOrderPre;
import com.torvidor.tanchengbox.presenter.imp.DeleteOrderPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryOrderPreImp;
import com.torvidor.tanchengbox.ui.activitys.OrderDetail2Activity;
import com.torvidor.tanchengbox.ui.activitys.OrderDetail3Activity;
import com.torvidor.tanchengbox.ui.activitys.OrderProcessActivity;
import com.torvidor.tanchengbox.ui.adapters.DoneOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment implements BaseView {
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so all instances share it; its default 0 equals REFRESH.
     */
    private static int mCurrent;

    SwipeRefresh swipeRefresh;

    MyListView listOrder;

    ImageView noData;


    // Flag to indicate the fragment initialized completed.
    private boolean isPrepared;

    private DoneOrderAdapter mAdapter;
    private List<OrderInfo.InfoBean.OrderEntity> orderEntities;

    /**
     * Zero-based page index, sent as a string to queryOrder; load raises it by one for each
     * request.
     */
    private int mRechargePage = 0;
    /**
     * Cleared when a page comes back empty. While it is false, load only stops the spinner and
     * shows the done toast.
     */
    private boolean rechargeFlag = true;

    private QueryOrderPre queryOrderPre;
    private DeleteOrderPre deleteOrderPre;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_all_order, null);
        ButterKnife.bind(this, view);
        initView();
        initEvent();

        // Set last, so setUserVisibleHint refreshes only once the list, adapter and delete
        // presenter exist.
        isPrepared = true;
        return view;
    }

    private void initView() {
        // The delete presenter is made here once; the query presenter is made lazily in
        // rechargeRequest.
        if (deleteOrderPre == null) {
            deleteOrderPre = new DeleteOrderPreImp(this);
        }
        orderEntities = new ArrayList<>();
        mAdapter = new DoneOrderAdapter(orderEntities, getActivity());
        listOrder.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from page 0 after 350 ms, so the list is current each time the
        // fragment comes back to the front.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 350);
    }

    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);
    }

    private void rechargeRequest(int page) {
        if (queryOrderPre == null) {
            queryOrderPre = new QueryOrderPreImp(this);
        }
        // The first argument is always "0"; only the page index varies.
        queryOrderPre.queryOrder("0", "" + page);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        listOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderInfo.InfoBean.OrderEntity order = orderEntities.get(position);
                // Status picks the screen: 1, 2 or 3 opens OrderProcessActivity, 4 opens
                // OrderDetail2Activity, and 0 opens OrderDetail3Activity. Any other status does
                // nothing. The tapped order goes along as the "order" extra.
                if (order.getOrderStatus() == 1 || order.getOrderStatus() == 2 || order.getOrderStatus() == 3) {
                    startActivity(new Intent(getActivity(), OrderProcessActivity.class)
                            .putExtra("order", order));
                } else if (order.getOrderStatus() == 4) {
                    startActivity(new Intent(getActivity(), OrderDetail2Activity.class)
                            .putExtra("order", order));
                } else if (order.getOrderStatus() == 0) {
                    startActivity(new Intent(getActivity(), OrderDetail3Activity.class)
                            .putExtra("order", order));
                }
            }
        });
        mAdapter.setDeleteOrderListener(new DoneOrderAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showDeletePopup(position);
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Same steps as refreshList, written inline.
                mCurrent = REFRESH;
                mRechargePage = 0;
                rechargeFlag = true;
                rechargeRequest(mRechargePage);
            }
        });

        listOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Loads when scrolling stops with the last row in view. With 20 orders that
                    // means last visible position 19.
                    if (view.getLastVisiblePosition() == orderEntities.size() - 1) {//滑到底部时加载下一页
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
        // The page index advances only when a request is actually sent. mCurrent is set to LOAD
        // either way.
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            rechargeRequest(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object object) {
        if (object instanceof OrderInfo) {
            OrderInfo orderInfo = (OrderInfo) object;

            switch (mCurrent) {
                case REFRESH:
                    orderEntities.clear();
                    // Refresh clears first, so an empty reply leaves an empty list, shows the
                    // empty image and stops paging.
                    if (orderInfo.getInfo().getList().size() != 0) {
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
                    // An empty page on load keeps the current rows, stops paging and tells the
                    // user loading is complete.
                    if (orderInfo.getInfo().getList().size() != 0) {
                        orderEntities.addAll(orderInfo.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(getActivity(), "加载完成", 3000);
                    }
                    setRefreshing(swipeRefresh, false);
                    break;
            }

        } else if (object instanceof InfoBean) {
            // Any InfoBean reply has its info text toasted, and then the list reloads from page 0.
            InfoBean bean = (InfoBean) object;
            showToast(bean.getInfo());
            refreshList();
        }
    }

    private void showDeletePopup(final int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.scan_leave_popup_layout, null);
        // The popup fills the screen and is anchored below listOrder. Its title and content are
        // set in code over the shared layout.
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
        title.setText("提示");
        txtContent.setText("确认删除该订单？");
        view.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the popup opened to read the order id at the
                // moment confirm is tapped.
                deleteOrderPre.deleteOrder(orderEntities.get(position).getId() + "");
                popup.dismiss();
            }
        });
        view.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showAsDropDown(listOrder);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes only after onCreateView has set isPrepared, since the reply needs the list and
        // adapter.
        if (isPrepared && isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Marks the fragment visible before super. isPrepared is already true by now, so this
        // starts a refresh alongside the delayed one from onResume.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }
}
