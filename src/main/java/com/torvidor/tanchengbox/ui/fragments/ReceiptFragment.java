/*
 * Shows completed invoices in pages of ten, which come from a presenter that reports back through
 * setData. refreshList resets to page 1, and load asks for the next page when the list stops
 * scrolling at its last row. The static mCurrent records which of the two was called last, so
 * setData either replaces or appends the rows. rechargeFlag turns off further loads once an empty
 * page arrives. A refresh runs 350 ms after each resume, on a swipe, and when the fragment becomes
 * visible after its view exists. Tapping a row opens the detail screen with that row's invoice id.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindCompleteInvoicesPre;
import com.torvidor.tanchengbox.presenter.imp.FindCompleteInvoicesPreImp;
import com.torvidor.tanchengbox.ui.activitys.ReceiptDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.ReceiptAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class ReceiptFragment extends BaseFragment implements BaseView {

    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.list_receipt)
    MyListView listReceipt;
    @Bind(R.id.no_data)
    ImageView noData;
    private List<ReceiptInfo.InfoBean.ReceiptEntity> receiptEntities;
    private ReceiptAdapter mAdapter;

    private FindCompleteInvoicesPre receiptListPre;
    /**
     * This field is static, so every instance of this fragment shares it. It holds REFRESH or
     * LOAD, whichever of refreshList or load last set it.
     */
    private static int mCurrent = 0;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * One-based page number, passed unchanged to the presenter together with size.
     */
    private int mRechargePage = 1;
    /**
     * True while more pages may exist. An empty page sets it false, and only refreshList sets it
     * true again.
     */
    private boolean rechargeFlag = true;
    private int size = 10;
    /**
     * Set only after the views are bound, so setUserVisibleHint cannot start a refresh before
     * listReceipt and noData exist.
     */
    private boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_receipt, null);
        // Binding must come before initView and initEvent, because both dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        initView();
        initEvent();
        isPrepared = true;
        return view;
    }

    private void initView() {
        // The adapter is given this same list object, and setData mutates it in place before
        // calling notifyDataSetChanged. Assigning a new list here later would leave the adapter
        // showing the old one.
        receiptEntities = new ArrayList<>();
        mAdapter = new ReceiptAdapter(receiptEntities, getActivity());
        listReceipt.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is created in onResume, which runs on the main thread, so refreshList also
        // runs there, 350 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 350);
    }

    public void refreshList() {
        // Resetting the mode, the page and the flag together means the next response replaces the
        // list, even after an earlier empty page stopped loading.
        mCurrent = REFRESH;
        mRechargePage = 1;
        rechargeFlag = true;
        request(mRechargePage);

    }

    private void request(int page) {
        // The presenter is created on the first request and then reused for every later page.
        if (receiptListPre == null) {
            receiptListPre = new FindCompleteInvoicesPreImp(this);
        }
        receiptListPre.findCompleteInvoices(page, size);
    }

    /**
     * The page is incremented before the request. After a refresh of page 1, the first load asks
     * for page 2 and the next for page 3.
     */
    private void load() {
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        listReceipt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes receiptEntities directly; that works because the adapter is
                // backed by the same list.
                startActivity(new Intent(getActivity(), ReceiptDetailActivity.class).putExtra("receiptId", receiptEntities.get(position).getInvoiceId()));
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        listReceipt.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load fires only when scrolling comes to rest with the last visible position
                // equal to the last index. With 10 rows, that means position 9 is on screen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == receiptEntities.size() - 1) {
                        //加载更多功能的代码
                        load();


                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void setData(Object data) {
        // Any other payload type is ignored, and in that case the spinner is left as it was.
        if (data instanceof ReceiptInfo) {
            ReceiptInfo receiptInfo = (ReceiptInfo) data;
            switch (mCurrent) {
                case REFRESH://刷新
                    // The list is cleared before the size check, so an empty refresh leaves no
                    // rows and shows the noData image.
                    receiptEntities.clear();
                    if (receiptInfo.getInfo().getInvoices().size() != 0) {
                        noData.setVisibility(View.GONE);
                        receiptEntities.addAll(receiptInfo.getInfo().getInvoices());
                    } else {
                        // An empty first page also stops loading until the next refresh.
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    setRefreshing(swipeRefresh, false);

                    break;
                case LOAD://加载
                    // A short but non-empty page, for example 4 rows, is appended and keeps
                    // rechargeFlag true. The next load then gets an empty page, and only that sets
                    // the flag false.
                    if (receiptInfo.getInfo().getInvoices().size() != 0) {
                        receiptEntities.addAll(receiptInfo.getInfo().getInvoices());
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView. The isPrepared check skips those
        // early calls.
        if (isPrepared && isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Calling setUserVisibleHint(true) here triggers refreshList, because onCreateView has
        // already set isPrepared. The delayed refresh in onResume then issues a further request.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }
}
