/*
 * Shows a paged list of recharge-detail records with pull-to-refresh and load-more. A
 * SwipeRefreshHelper connects the refresh layout and list to refresh, which restarts at page 1,
 * and to onLoad, which asks for the next page while more data is expected. Each request goes to
 * the presenter with an offset computed from the page and the fixed page size; setData stops the
 * spinner and hands the result to notifyData, which reads mCurrent to decide between replacing and
 * appending rows.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.RechargeDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.RechargesDetailPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.RechargeDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class OilRechDetailFragment extends BaseFragment implements BaseView, AdapterView.OnItemClickListener {

    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;

    private RechargeDetailAdapter mAdapter;

    /**
     * Handed to the adapter at creation; it is only cleared and appended to, never replaced.
     */
    private List<RechargeDetailBean.InfoEntity> data;
    private RechargeDetailPresenter mPresenter;
    /**
     * 1-based page number; page 1 maps to offset 0.
     */
    private int mPage = 1;
    /**
     * True while more pages are expected; once false, load only stops the spinner and sends
     * nothing.
     */
    private boolean flag = true;
    /**
     * Page size kept as a string because the presenter takes string arguments; request parses it
     * back to compute offsets.
     */
    private static final String size = "20";
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so the value is shared by all instances; -1 matches neither mode until the first
     * request, then it holds the mode of the latest request sent.
     */
    private static int mCurrent = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oilcard_detail, null);
        ButterKnife.bind(this, view);
        initData();
        initEvent();
        return view;
    }

    private void initData() {
        mPresenter = new RechargesDetailPresenterImp(this);
        data = new ArrayList<>();
        mAdapter = new RechargeDetailAdapter(getActivity(), data);
        lvIntegration.setAdapter(mAdapter);

        // The first load is delayed 350 ms and shows the spinner by hand since no pull gesture
        // started it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refresh();
            }
        }, 350);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        lvIntegration.setOnItemClickListener(this);
        new SwipeRefreshHelper(swipeRefresh, lvIntegration, new SwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoad() {
                // mPage is advanced here and load receives the new value; refresh resets it to 1.
                mPage++;
                load(mPage);
            }
        });
    }

    /**
     * Resets paging so the next result replaces the list: mode REFRESH, page 1, more pages
     * expected.
     */
    public void refresh() {
        mCurrent = REFRESH;
        mPage = 1;
        flag = true;
        request(mPage);
    }

    /**
     * With no more pages expected no request is sent; the spinner is stopped and a toast shown
     * instead.
     */
    private void load(int page) {
        if (flag) {
            mCurrent = LOAD;
            request(page);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    /**
     * Worked example: page 3 gives offset (3 - 1) * 20 = 40. The time window runs from a fixed
     * start to the current time formatted by StringUtils.time.
     */
    private void request(int page) {
        // offset of the first record on the requested page
        String offset = (page - 1) * Integer.parseInt(size) + "";
        mPresenter.chargeDetail("", "", "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), offset, size);
    }

    @Override
    public void setData(Object data) {
        // A null result only stops the spinner; the list and the no-data image stay as they are.
        if (data == null) {
            setRefreshing(swipeRefresh, false);
        } else if (data instanceof RechargeDetailBean) {
            RechargeDetailBean info = (RechargeDetailBean) data;
            setRefreshing(swipeRefresh, false);
            notifyData(info);
        }
    }

    /**
     * info.getInfo() must not be null here, since its size is read first.
     */
    public void notifyData(RechargeDetailBean info) {
        int size = info.getInfo().size();
        // Empty result: on refresh the no-data image is shown; on load paging stops and a toast is
        // shown. The list itself is not changed in either case.
        if (size == 0) {
            switch (mCurrent) {
                case REFRESH:
                    if (noData.getVisibility() == View.GONE)
                        noData.setVisibility(View.VISIBLE);
                    break;
                case LOAD:
                    flag = false;
                    showToast(getActivity(), "加载完成", 3000);
                    break;
            }
        } else {
            // A result shorter than 10 rows marks the last page, e.g. 7 rows sets flag false so
            // the next onLoad sends no request.
            int last = 10;
            if (size < last) flag = false;
            switch (mCurrent) {
                case REFRESH:
                    if (noData.getVisibility() == View.VISIBLE)
                        noData.setVisibility(View.GONE);
                    data.clear();
                    data.addAll(info.getInfo());
                    break;
                case LOAD:
                    data.addAll(info.getInfo());
                    break;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
