/*
 * Lists finished orders with pull-to-refresh, load-more on scroll, a detail screen per order, and
 * deletion after a confirmation popup. Queries go through queryOrderPre with type "2" and a
 * 0-based page, and deletions go through deleteOrderPre. Both presenters answer through setData,
 * which tells replies apart by type. mCurrent marks whether an order reply belongs to a refresh or
 * a load, so setData replaces or appends orderEntities. rechargeFlag stops loading once an empty
 * page comes back, and a deletion reply shows its message and then refreshes the list.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.DeleteOrderPre;
import com.torvidor.tanchengbox.presenter.QueryOrderPre;
import com.torvidor.tanchengbox.presenter.imp.DeleteOrderPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryOrderPreImp;
import com.torvidor.tanchengbox.ui.activitys.OrderDetail2Activity;
import com.torvidor.tanchengbox.ui.adapters.DoneOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class DoneOrderFragment extends BaseFragment implements BaseView {

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Holds REFRESH or LOAD for the pending query, and setData reads it to choose between
     * replacing and appending.
     */
    private static int mCurrent = REFRESH;

    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.list_order)
    MyListView listOrder;
    @Bind(R.id.no_data)
    ImageView noData;
    private QueryOrderPre queryOrderPre;
    private DoneOrderAdapter mAdapter;
    private List<OrderInfo.InfoBean.OrderEntity> orderEntities;
    private DeleteOrderPre deleteOrderPre;

    /**
     * 0-based page index. refreshList resets it to 0, and load raises it before each request.
     */
    private int mRechargePage = 0;
    /**
     * True while more pages may follow. It is set to false whenever a reply page is empty.
     */
    private boolean rechargeFlag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_done_order, null);
        ButterKnife.bind(this, view);

        initView();

        initEvent();
        return view;
    }

    private void initView() {
        // The presenters are created only once per fragment instance, so later onCreateView calls
        // reuse them.
        if (queryOrderPre == null) {
            queryOrderPre = new QueryOrderPreImp(this);

        }
        if (deleteOrderPre == null) {
            deleteOrderPre = new DeleteOrderPreImp(this);

        }
        // A new list and adapter are made each time the view is created. Every later change clears
        // or appends to orderEntities in place.
        orderEntities = new ArrayList<>();
        mAdapter = new DoneOrderAdapter(orderEntities, getActivity());
        listOrder.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes from page 0 after 350 ms with the spinner shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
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
        queryOrderPre.queryOrder("2", "" + page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible to the user also calls refreshList, in addition to the refresh on
        // resume.
        if (isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        listOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes orderEntities directly. The entity is passed to the detail
                // screen under the key "order".
                OrderInfo.InfoBean.OrderEntity orderEntity = orderEntities.get(i);
                startActivity(new Intent(getActivity(), OrderDetail2Activity.class).putExtra("order", orderEntity));
            }
        });
        // The adapter's delete callback passes the row position, which the popup later uses to
        // look up the order id.
        mAdapter.setDeleteOrderListener(new DoneOrderAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                showDeletePopup(i);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        listOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads the next page only when scrolling comes to rest with the last row of
                // orderEntities visible.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == orderEntities.size() - 1) {
                    load();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void load() {
        // mCurrent is set to LOAD before rechargeFlag is checked. With no more pages, only the
        // spinner stops and the finished toast shows.
        mCurrent = LOAD;
        if (rechargeFlag) {
            // After a refresh at page 0, the first load requests page 1, the next one page 2.
            mRechargePage++;
            rechargeRequest(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object response) {
        if (response instanceof OrderInfo) {
            OrderInfo orderInfo = (OrderInfo) response;

            switch (mCurrent) {
                case REFRESH:
                    // A refresh clears orderEntities before checking the reply, so an empty reply
                    // leaves the list empty, shows the empty image and ends paging.
                    orderEntities.clear();
                    if (orderInfo.getInfo().getList().size() != 0) {
                        //有数据
                        noData.setVisibility(View.GONE);
                        orderEntities.addAll(orderInfo.getInfo().getList());
                    } else {
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                        //无数据
                    }
                    mAdapter.notifyDataSetChanged();

                    setRefreshing(swipeRefresh, false);
                    break;
                case LOAD:

                    // A load appends the new page. An empty page ends paging and shows the
                    // finished toast without touching the list.
                    if (orderInfo.getInfo().getList().size() != 0) {
                        //有数据
                        orderEntities.addAll(orderInfo.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //无数据
                        rechargeFlag = false;
                        showToast(getActivity(), "加载完成", 3000);
                    }

                    setRefreshing(swipeRefresh, false);
                    break;

            }

        } else if (response instanceof InfoBean) {
            // Any InfoBean reply has its message shown and reloads the list from page 0.
            InfoBean info = (InfoBean) response;
            showToast(info.getInfo());
            //加载数据
            refreshList();
        }
    }

    /**
     * Builds a full-screen confirmation popup for deleting the order at the given position.
     */
    private void showDeletePopup(final int position) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.scan_leave_popup_layout, null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(contentView);
        TextView mTitle = (TextView) contentView.findViewById(R.id.txt_title);
        TextView mContent = (TextView) contentView.findViewById(R.id.txt_content);
        mTitle.setText("提示");
        mContent.setText("确认删除该订单？");
        contentView.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id of the order at that position to deleteOrderPre. The list is
                // reloaded when an InfoBean reply arrives in setData.
                deleteOrderPre.deleteOrder("" + orderEntities.get(position).getId());
                popup.dismiss();
            }
        });

        contentView.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        // The popup is anchored below listOrder.
        popup.showAsDropDown(listOrder);
    }
}
