/*
 * Shows a paged list of fueling records with pull-to-refresh and load-more. Swipe gestures call
 * refresh or load, which set mCurrent and ask the presenter for one page through request. The
 * presenter answers through setData, and notifyData reads mCurrent to decide whether to replace
 * the list or append to it. flag stops further loads once a short or empty page arrives, until the
 * next refresh resets it.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FuelingOilDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.FuelingOilDetailPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.AddOilListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class AddOilDetailActivity extends BaseActivity implements BaseView {

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so every instance of this activity shares one refresh/load mode; -1 means no request
     * has been made yet.
     */
    private static int mCurrent = -1;//刷新状态
    /**
     * Page size kept as a string; it is sent as the limit and also parsed to compute the offset.
     */
    private static final String size = "20";

    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;

    private List<FuelingOilDetailBean.InfoEntity> data;
    private AddOilListAdapter mAddOilListAdapter;
    private FuelingOilDetailPresenter mPresenter;
    private int mPage = 1;
    /**
     * True while more pages may exist; once it is false, load only shows a toast.
     */
    private boolean flag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_list);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.oil_car_txt_jy, R.mipmap.back);
        initData();
        initEvent();
    }

    private void initData() {
        data = new ArrayList<>();
        mAddOilListAdapter = new AddOilListAdapter(this, data);
        lvIntegration.setAdapter(mAddOilListAdapter);
        mPresenter = new FuelingOilDetailPresenterImp(this);
        // The first page is requested as soon as the adapter and presenter exist.
        refresh();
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
                mPage++;
                load(mPage);
            }
        });
    }

    //刷新
    public void refresh() {
        mCurrent = REFRESH;
        // Resetting the page and flag lets load-more work again after an earlier short page ended
        // it.
        mPage = 1;
        flag = true;
        request(1);
    }


    //处理加载
    private void load(int page) {
        if (flag) {
            mCurrent = LOAD;
            request(page);
        } else {
            showToast(this, "加载完成", 3000);
        }
    }

    private void request(int page) {
        //请求数据
        String offset = ((page - 1) * (Integer.parseInt(size))) + "";
        // Requests records from the fixed start time up to now as formatted by StringUtils.time;
        // the first two arguments are sent empty.
        mPresenter.fuelingOilDetail("", "", "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), offset, size);
    }

    @Override
    public void setData(Object o) {
        // A null result shows the no-data image without changing the list or the refresh spinner.
        if (o == null) {
            noData.setVisibility(View.VISIBLE);
        } else if (o instanceof FuelingOilDetailBean) {
            notifyData((FuelingOilDetailBean) o);
        }
    }

    public void notifyData(FuelingOilDetailBean fuelingOilDetailBean) {
        // An empty page ends a refresh by showing the no-data image, or ends load-more by clearing
        // flag.
        if (fuelingOilDetailBean.getInfo().size() == 0) {
            switch (mCurrent) {
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    noData.setVisibility(View.VISIBLE);
                    break;
                case LOAD:
                    flag = false;
                    showToast(this, "加载完成", 3000);
                    break;
            }
        } else {
            // Any page with fewer than 10 entries counts as the last one, so 7 entries stop
            // further loads even though size asks for 20.
            if (fuelingOilDetailBean.getInfo().size() < 10) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    // A refresh replaces the whole list, while a load only appends the new page.
                    data.clear();
                    data.addAll(fuelingOilDetailBean.getInfo());
                    break;
                case LOAD:
                    data.addAll(fuelingOilDetailBean.getInfo());
                    break;
            }
            mAddOilListAdapter.notifyDataSetChanged();
        }
    }
}
