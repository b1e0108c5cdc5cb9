/*
 * Shows a paged list of fueling records with pull-to-refresh and load-more. initData builds the
 * adapter over data and creates the presenter, then starts a first refresh after a short delay.
 * Swipe gestures, routed by SwipeRefreshHelper, call refresh or load. Both go through request,
 * which asks the presenter for one page of 20 rows. The presenter answers through setData, which
 * passes the bean to notifyData. mCurrent tells notifyData whether to replace or append, and flag
 * stops further loads once a short or empty page arrives.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FuelingOilDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.FuelingOilDetailPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.AddOilListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 加油记录详情
 */
public class AddOilDetailFragment extends BaseFragment implements BaseView {

    ListView lvIntegration;
    SwipeRefresh swipeRefresh;

    ImageView noNet;

    ImageView noData;

    private AddOilListAdapter mAddOilListAdapter;
    private FuelingOilDetailPresenter mPresenter;
    private List<FuelingOilDetailBean.InfoEntity> data;
    /**
     * One-based page number: refresh resets it to 1, and each load gesture raises it before that
     * page is requested.
     */
    private int mPage = 1;

    /**
     * Rows per page, kept as a string because the presenter takes it that way; request parses it
     * to compute the offset.
     */
    private static final String size = "20";

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so all instances of this fragment share it; refresh and load set it before each
     * request.
     */
    private static int mCurrent = -1;
    /**
     * True while more pages may exist; a short or empty page clears it, and refresh sets it again.
     */
    private boolean flag = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oilcard_detail, null);
        ButterKnife.bind(this, view);

        initData();

        initEvent();
        return view;
    }

    private void initData() {
        data = new ArrayList<>();
        mAddOilListAdapter = new AddOilListAdapter(getActivity(), data);
        lvIntegration.setAdapter(mAddOilListAdapter);

        mPresenter = new FuelingOilDetailPresenterImp(this);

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
        new SwipeRefreshHelper(swipeRefresh, lvIntegration, new SwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoad() {
                // mPage is raised even when load then declines because flag is false; the next
                // refresh sets it back to 1.
                mPage++;
                load(mPage);
            }
        });
    }

    public void refresh() {
        mCurrent = REFRESH;
        mPage = 1;
        flag = true;
        request(mPage);
    }

    private void load(int currenPage) {
        if (flag) {
            mCurrent = LOAD;
            request(currenPage);
        } else {
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    private void request(int currentPage) {
        // Zero-based row offset of the page: page 3 with size 20 gives (3 - 1) * 20 = 40.
        String start = "" + (currentPage - 1) * Integer.parseInt(size);
        mPresenter.fuelingOilDetail("", "", "2015-01-01 23:59:59",
                StringUtils.time(System.currentTimeMillis()),
                start,
                size);
    }

    @Override
    public void setData(Object object) {

        // A null reply only stops the spinner; the list and flag stay as they were.
        if (object == null) {
            setRefreshing(swipeRefresh, false);
            return;
        }
        if (object instanceof FuelingOilDetailBean) {
            FuelingOilDetailBean result = (FuelingOilDetailBean) object;
            setRefreshing(swipeRefresh, false);
            notifyData(result);
        }
    }

    public void notifyData(FuelingOilDetailBean result) {
        if (result.getInfo().size() != 0) {
            // Fewer than 10 rows marks the last page. A page of 10 to 19 rows keeps flag set, so
            // one more load is still sent.
            if (result.getInfo().size() < 10) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    if (noData.getVisibility() == View.VISIBLE) {
                        noData.setVisibility(View.GONE);
                    }
                    data.clear();
                    data.addAll(result.getInfo());
                    break;
                case LOAD:
                    data.addAll(result.getInfo());
                    break;
            }
            mAddOilListAdapter.notifyDataSetChanged();
        } else {
            // An empty refresh shows the empty image but does not clear data. An empty load ends
            // paging and tells the user loading is complete.
            switch (mCurrent) {
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    if (noData.getVisibility() == View.GONE) {
                        noData.setVisibility(View.VISIBLE);
                    }
                    break;
                case LOAD:
                    flag = false;
                    showToast(getActivity(), "加载完成", 3000);
                    break;
            }
        }
    }
}
