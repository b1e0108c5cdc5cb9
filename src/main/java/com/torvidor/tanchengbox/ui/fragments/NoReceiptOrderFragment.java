/*
 * Lists orders fetched through FindUnbillOrdersPre, 10 per page starting at page 1, and lets the
 * user select some of them and pass them to MakeReceiptActivity. setData replaces the list on a
 * refresh and appends to it on a load, as chosen by mCurrent. The selection is kept in addOrders,
 * a list shared with NoReceiptOrderAdapter. Row taps add or remove one order, and checking the
 * select-all box copies every loaded order into the selection. Each refresh unchecks select-all.
 * The noListener flag lets a row tap uncheck select-all without the box's listener acting on it.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindUnbillOrdersPre;
import com.torvidor.tanchengbox.presenter.imp.FindUnbillOrdersPreImp;
import com.torvidor.tanchengbox.ui.activitys.MakeReceiptActivity;
import com.torvidor.tanchengbox.ui.adapters.NoReceiptOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

public class NoReceiptOrderFragment extends BaseFragment implements BaseView {
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so a single refresh-or-load mode is shared by every instance of the class; it is set
     * before each request.
     */
    private static int mCurrent;
    SwipeRefresh swipeRefresh;
    MyListView listInstall;
    ImageView noData;
    CheckBox chkAll;
    TextView txtGoReceipt;
    RelativeLayout layoutGoReceipt;
    private ArrayList<ReceiptOrderBean> orderEntities;
    /**
     * One-based page index. A refresh resets it to 1 and each load adds one.
     */
    private int mRechargePage = 1;
    private boolean rechargeFlag = true;
    private FindUnbillOrdersPre presenter;
    private NoReceiptOrderAdapter mAdapter;
    private int size = 10;
    /**
     * Created once and then only cleared or changed in place, never replaced, so the adapter and
     * the Intent extra always see the current selection.
     */
    private ArrayList<ReceiptOrderBean> addOrders = new ArrayList<ReceiptOrderBean>();
    /**
     * A one-shot flag. When it is true, the next select-all change event is ignored and the flag
     * is reset.
     */
    private boolean noListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_receipt_order, null);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        orderEntities = new ArrayList<ReceiptOrderBean>();
        // The list is cleared rather than reassigned so the same selection object stays shared
        // with the new adapter.
        addOrders.clear();
        mAdapter = new NoReceiptOrderAdapter(orderEntities, getActivity(), addOrders);
        listInstall.setAdapter(mAdapter);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unchecking calls the box's listener only if it was checked. The selection is
                // then emptied before the reload.
                chkAll.setChecked(false);
                addOrders.clear();
                refreshList();
            }
        });
        //上拉加载
        listInstall.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (orderEntities.size() - 1)) {
                    load();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        chkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("nolistener",""+noListener);
                // The flag is consumed and reset here, so only the one programmatic uncheck coming
                // from a row tap is skipped.
                if (noListener){
                    noListener = false;
                    return;
                }
                if (isChecked){
                    mAdapter.setCheck(1);
                    addOrders.clear();
                    // Copies only the orders loaded so far. Rows added later by load are not added
                    // to the selection.
                    addOrders.addAll(orderEntities);
                    Log.e("orderall","orderAll");
                }else {
                    mAdapter.setCheck(0);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        listInstall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the checkbox inside the tapped row and mirrors the change in addOrders.
                // position indexes orderEntities directly.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk_item);
                ReceiptOrderBean receiptOrderBean = orderEntities.get(position);
                if (checkBox.isChecked()){
                    checkBox.setChecked(false);
                    addOrders.remove(receiptOrderBean);
                    // unchecking "all" here must not clear the whole selection in its listener
                    noListener = true;
                    if (chkAll.isChecked()){
                        chkAll.setChecked(false);
                    }else {
                        // No change event fires when the box is already unchecked, so the flag
                        // must be reset here. Otherwise it would swallow the next real toggle.
                        noListener = false;
                    }
                }else {
                    checkBox.setChecked(true);
                    addOrders.add(receiptOrderBean);
                    Log.e("orderAdded2","orderAdded2");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties the selection at once and reloads 350 ms later.
        chkAll.setChecked(false);
        addOrders.clear();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshList();
            }
        }, 350);
    }

    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 1;
        rechargeFlag = true;
        request(mRechargePage);
    }

    private void request(int p) {
        // The presenter is created lazily on the first request and reused after that.
        if (presenter == null) {
            presenter = new FindUnbillOrdersPreImp(this);
        }
        // Sends the page number, the page size of 10 and a fixed third argument of 1.
        presenter.findUnbillOrders(p,size,1);
    }

    private void load() {
        mCurrent = LOAD;
        if (rechargeFlag) {
            // After a refresh of page 1, the first load asks for page 2.
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }

    }

    @Override
    public void setData(Object data) {
        if (data instanceof ReceiptOrderInfo) {
            ReceiptOrderInfo receiptOrderInfo = (ReceiptOrderInfo) data;
            switch (mCurrent) {
                case REFRESH:
                    orderEntities.clear();
                    if (receiptOrderInfo.getInfo().getOrders().size() != 0) {
                        noData.setVisibility(View.GONE);
                        layoutGoReceipt.setVisibility(View.VISIBLE);
                        orderEntities.addAll(receiptOrderInfo.getInfo().getOrders());
                    } else {
                        // An empty first page blocks further loads and hides the go-receipt bar
                        // along with the list.
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                        layoutGoReceipt.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                    // setChecked(false) reaches the listener only when the box was checked, so
                    // setCheck(0) is also called directly for the already-unchecked case.
                    chkAll.setChecked(false);
                    mAdapter.setCheck(0);
                    setRefreshing(swipeRefresh, false);
                    break;
                case LOAD:
                    // A non-empty page is appended. An empty page keeps the current rows and stops
                    // further loads.
                    if (receiptOrderInfo.getInfo().getOrders().size() != 0) {
                        orderEntities.addAll(receiptOrderInfo.getInfo().getOrders());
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_receipt:
                // At least one order must be selected. The list goes as a parcelable ArrayList
                // under "orders", which the compiler accepts only because ReceiptOrderBean is
                // Parcelable.
                if (addOrders.size() > 0) {
                    Intent intent = new Intent(getActivity(),MakeReceiptActivity.class);
                    intent.putParcelableArrayListExtra("orders",addOrders);
                    startActivity(intent);
                }else {
                    showToast("请选择订单");
                }

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The selection is reset in the same way as in onResume, then a refresh from page 1
        // starts.
        if (isVisibleToUser) {
            chkAll.setChecked(false);
            addOrders.clear();
            refreshList();
        }
    }
}
