/*
 * Shows a paged list of orders fetched through QueryOrderPre and lets the user open an order or
 * delete it. refreshList goes back to page 0 and requests it. When scrolling stops on the last
 * row, load asks for the next page, until an empty page clears rechargeFlag. Replies arrive in
 * setData, which uses mCurrent to decide whether to replace the list or append to it. Any InfoBean
 * reply shows its text and starts a fresh refresh. The fragment and DoneOrderAdapter share
 * orderEntities, so every change to that list is followed by notifyDataSetChanged.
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
import com.torvidor.tanchengbox.ui.activitys.OrderDetail3Activity;
import com.torvidor.tanchengbox.ui.adapters.DoneOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class NoPayOrderFragment extends BaseFragment implements BaseView {
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Records whether the latest request was a refresh or a page load, so setData knows how to
     * merge the reply. It is set before each request. Because it is static, one value is shared by
     * every instance of the class.
     */
    private static int mCurrent;
    SwipeRefresh swipeRefresh;
    MyListView listOrder;
    ImageView noData;
    /**
     * Handed to the adapter once and then changed in place, so the adapter keeps working on the
     * same list object.
     */
    private List<OrderInfo.InfoBean.OrderEntity> orderEntities;
    private DoneOrderAdapter mAdapter;
    /**
     * Zero-based page index sent to the presenter. A refresh resets it to 0 and each load adds
     * one.
     */
    private int mRechargePage = 0;
    /**
     * Stays true while more pages may follow. The first empty reply sets it to false, and after
     * that scrolling to the end only stops the spinner and shows the toast.
     */
    private boolean rechargeFlag = true;
    private QueryOrderPre queryOrderPre;
    private DeleteOrderPre deleteOrderPre;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_pay_order, null);
        // Binding must run before initView and initEvent, because both use listOrder and
        // swipeRefresh.
        ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The presenters are created once and kept when the view is recreated, since these fields
        // outlive the view.
        if (queryOrderPre == null) {
            queryOrderPre = new QueryOrderPreImp(this);
        }
        if (deleteOrderPre == null) {
            deleteOrderPre = new DeleteOrderPreImp(this);
        }
        // A new list and adapter are built every time the view is created, so rows from an earlier
        // view are dropped.
        orderEntities = new ArrayList<OrderInfo.InfoBean.OrderEntity>();
        mAdapter = new DoneOrderAdapter(orderEntities, getActivity());
        listOrder.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 350 ms after every resume.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshList();
            }
        }, 350);
    }

    public void refreshList() {
        // mCurrent must be set before the request so that the reply replaces the list instead of
        // being appended to it.
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);
    }

    private void rechargeRequest(int position) {
        // Sends "1" and the page number as strings; for example, page 2 is sent as "2".
        queryOrderPre.queryOrder("1", position + "");
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The adapter reports the row position, and the popup later uses it to look up the order
        // to delete.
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
                refreshList();
            }
        });
        //上拉加载
        listOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling has stopped with the last row visible. With 10 rows,
                // getLastVisiblePosition must equal 9.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (orderEntities.size() - 1)) {
                    load();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes list positions match orderEntities indices, which holds while the list
                // has no header rows.
                OrderInfo.InfoBean.OrderEntity order = orderEntities.get(position);
                startActivity(new Intent(getActivity(), OrderDetail3Activity.class)
                .putExtra("order",order));
            }
        });
    }

    private void load() {
        mCurrent = LOAD;
        // With no more pages, no request is sent; the spinner is stopped and the toast is shown
        // straight away.
        if (rechargeFlag) {
            // The page is incremented before the request. After a refresh of page 0, the first
            // load asks for page 1.
            mRechargePage++;
            rechargeRequest(mRechargePage);

        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs in addition to the refresh in onResume, so one appearance can start more than
        // one request.
        if (isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof OrderInfo) {
            OrderInfo orderInfo = (OrderInfo) data;
            switch (mCurrent) {
                case REFRESH:
                    // The list is cleared before the size check, so an empty refresh leaves no
                    // rows and shows the noData image.
                    orderEntities.clear();
                    if (orderInfo.getInfo().getList().size() != 0) {
                        noData.setVisibility(View.GONE);
                        orderEntities.addAll(orderInfo.getInfo().getList());
                    } else {
                        // An empty first page blocks any further loads until the next refresh sets
                        // the flag back to true.
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    setRefreshing(swipeRefresh, false);
                    break;
                case LOAD:
                    // A non-empty page is appended after the existing rows. An empty page keeps
                    // the current rows and stops further loads.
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
        } else if (data instanceof InfoBean) {
            // Shows the message text and then reloads the list from page 0.
            showToast(((InfoBean) data).getInfo());
            refreshList();
        }
    }

    private void showDeletePopup(final int position) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.scan_leave_popup_layout, null);
        //处理popWindow 显示内容
        final PopupWindow popup = new PopupWindow(-1, -1);
        popup.setContentView(contentView);
        TextView txtTitle = (TextView) contentView.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) contentView.findViewById(R.id.txt_content);
        txtTitle.setText("提示");
        txtContent.setText("确认删除该订单？");
        //确认删除
        contentView.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the popup opened and reads the id only when
                // confirm is tapped; the id is turned into a string for deleteOrder.
                String orderId = orderEntities.get(position).getId()+"";
                deleteOrderPre.deleteOrder(orderId);
                popup.dismiss();
            }
        });
        //取消
        contentView.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The popup is anchored under listOrder.
        popup.showAsDropDown(listOrder);

    }


}
