/*
 * Shows a paged list of distribution records fetched through a presenter, with pull-to-refresh and
 * load-more. Both refresh and load go through request, which turns the page number into a start
 * offset and asks the presenter for twenty rows. The reply arrives in setData and is merged by
 * notifyData. mCurrent records whether the pending reply belongs to a refresh or a load, so
 * notifyData replaces or appends. flag stops further loads once a short or empty page has been
 * seen.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.MainCardDistributePre;
import com.torvidor.tanchengbox.presenter.imp.MainCardDistributePreImp;
import com.torvidor.tanchengbox.ui.adapters.SingleFenpeiDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class DistributDetailFragment extends BaseFragment implements BaseView, AdapterView.OnItemClickListener {


    @Bind(R.id.lv_integration)
    ListView lvIntegration;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_net)
    ImageView noNet;
    @Bind(R.id.no_data)
    ImageView noData;
    private SingleFenpeiDetailAdapter mAdapter;
    private MainCardDistributePre mPresenter;
    /**
     * The list handed to the adapter. notifyData clears it or appends to it in place.
     */
    private List<MainCardDistributeListBean.InfoEntity> data;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Set to REFRESH or LOAD just before a request goes out, and -1 until the first one.
     */
    private static int mCurrent = -1;
    /**
     * 1-based page number. refresh resets it to 1, and onLoad raises it before calling load.
     */
    private int mPage = 1;
    /**
     * The page size is sent to the presenter as text and is also parsed to compute the offset.
     */
    private static final String size = "20";
    /**
     * True while more pages may exist. notifyData sets it to false after a short or empty page.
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
        mPresenter = new MainCardDistributePreImp(this);
        data = new ArrayList<>();
        mAdapter = new SingleFenpeiDetailAdapter(getActivity(), data);
        lvIntegration.setAdapter(mAdapter);
        // Starts the first refresh 350 ms later with the spinner shown.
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
                mPage++;
                load(mPage);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public void refresh() {
        mCurrent = REFRESH;
        mPage = 1;
        flag = true;
        request(mPage);
    }

    private void load(int page) {
        // Once flag is false, a load sends nothing, only stops the spinner and shows the finished
        // toast.
        if (flag) {
            mCurrent = LOAD;
            request(page);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    private void request(int page) {
        // Offset of the first row: page 1 gives 0, and page 3 gives (3 - 1) * 20 = 40.
        int start = (page - 1) * Integer.parseInt(size);
        // The query runs from a fixed start time up to the current time as formatted by
        // StringUtils.time, with an empty first argument.
        mPresenter.mainCardDistribute("", "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), start + "", size);
    }

    @Override
    public void setData(Object message) {
        // A null reply only stops the spinner. Replies of other types are ignored.
        if (message == null) {
            setRefreshing(swipeRefresh, false);
        } else if (message instanceof MainCardDistributeListBean) {
            MainCardDistributeListBean info = (MainCardDistributeListBean) message;
            notifyData(info);
            setRefreshing(swipeRefresh, false);
        }
    }

    public void notifyData(MainCardDistributeListBean info) {
        // A non-empty page with fewer than 10 rows sets flag to false, so later loads send no
        // request.
        if (info.getInfo().size() != 0) {
            //有数据
            if (info.getInfo().size() < 10) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    // A refresh hides the empty image and replaces the whole list with the new
                    // page.
                    if (noData.getVisibility() == View.VISIBLE) {
                        noData.setVisibility(View.GONE);
                    }
                    data.clear();
                    data.addAll(info.getInfo());
                    //设置adapter的数据,刷新adapter;
                    break;

                case LOAD:
                    //追加数据,刷新adapter;
                    data.addAll(info.getInfo());
                    break;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            //无数据
            switch (mCurrent) {
                case REFRESH:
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
