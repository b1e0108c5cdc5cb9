/*
 * Shows a points history list with two tabs. "add" pages through score records fetched by
 * ScoreListPresenter, and "has" shows exchanged products from
 * SearchHasExchangeProductPresenterImp. Both presenters report back through setData, which picks
 * the handling by the type of the result object. Pull-to-refresh calls refresh and scroll-to-end
 * calls load. refresh and load first set the static mCurrent, so notifyData knows whether to
 * replace or append the page that arrives. flag records whether more pages may exist, and what
 * records which tab is active.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.ScoreListPresenter;
import com.torvidor.tanchengbox.presenter.imp.ScoreListPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SearchHasExchangeProductPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.IntegrationRecordAdapter;
import com.torvidor.tanchengbox.ui.adapters.XiaoFeiPointAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PointsMallHasListBean;
import com.torvidor.tanchengbox.ui.bean.Score;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录页面
 */

public class IntegrationActivity extends BaseActivity implements BaseView{

    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;
    TextView tvAdd;
    LinearLayout llAdd;
    View tvHas;
    LinearLayout llHas;
    TextView tvPoint;
    LinearLayout llTitle;

    /**
     * mCurrent takes one of these two markers; it is static, so all instances share it.
     */
    private final static int REFRESH = 0;
    private static int mCurrent = -1;
    private final static int LOAD = 1;
    /**
     * Page size kept as a string because it is sent as a request parameter; it is parsed to an int
     * for the offset and the short-page check.
     */
    private final static String size = "10";
    /**
     * Pages are numbered from 1, and page 1 maps to offset 0.
     */
    private int mPage = 1;
    /**
     * Stays true until a page comes back shorter than the page size or empty; after that, load
     * shows a toast instead of requesting.
     */
    private boolean flag = true;
    private ScoreListPresenter mPresenter;
    private List<Score.InfoEntity> data;
    IntegrationRecordAdapter mRecordAdapter;
    /**
     * The active tab, either "add" or "has"; load-more only works on "add".
     */
    private String what="add";
    private SearchHasExchangeProductPresenterImp searchHasExchangeProductPre;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_list);
        // Views must be bound before initView and initEvent use them.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.integration_record_title,R.mipmap.back);
        llTitle.setVisibility(View.VISIBLE);
        initView();
        initEvent();
    }

    private void initView() {
        // The points total shown in the header comes from SP.score, not from the list request.
        tvPoint.setText(SP.score(this));
        mPresenter = new ScoreListPresenterImp(this);
        data=new ArrayList<>();
        // The adapter wraps the same data list that notifyData clears and fills, so changes to the
        // list show up in the view.
        mRecordAdapter = new IntegrationRecordAdapter(this,data);
        lvIntegration.setAdapter(mRecordAdapter);
        Handler handler = new Handler();
        // The first refresh runs 350 ms after creation and also switches on the refresh indicator.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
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
                // Paging applies only to the score list; the exchanged-products tab loads
                // everything in one call.
                if("add".equals(what)){
                    mPage++;
                    load(mPage);
                }
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        mCurrent = REFRESH;

        // For "add", the page counter and flag are reset, so a refresh always starts again from
        // offset 0.
        if("add".equals(what)){
            mPage = 1;
            flag = true;
            request(mPage);
        }else{

            // The exchanged-products presenter is created the first time the "has" tab refreshes.
            if (searchHasExchangeProductPre == null) {
                searchHasExchangeProductPre = new SearchHasExchangeProductPresenterImp(this);
            }
            searchHasExchangeProductPre.searchHasExchangeProductPre();
        }

    }

    /**
     * 加载
     * @param page 页码
     */
    private void load(int page) {

        if("add".equals(what)){
            // With flag false, the indicator is stopped and a "加载完成" toast appears instead of a
            // request.
            if (flag) {
                mCurrent = LOAD;
                request(page);
            } else {
                setRefreshing(swipeRefresh, false);
                showToast(this, "加载完成", 3000);
            }
        }

    }

    /**
     * 请求
     * @param page 页码
     */
    private void request(int page) {
        // The offset is counted in rows, not pages: page 3 gives (3-1)*10 = "20".
        String offset = (page - 1) * Integer.parseInt(size) + "";
        // Records are requested from a fixed start time up to DateUtil.lastDay(), one page of size
        // rows from the offset.
        mPresenter.getScoreList("2015-01-01 00:00:00", DateUtil.lastDay(), offset, size);
    }

    @Override
    public void setData(Object data) {
        // The refresh indicator stops whatever kind of result arrives.
        setRefreshing(swipeRefresh, false);
        // A null result puts an empty XiaoFeiPointAdapter on the list, replacing whatever it
        // showed.
        if (data == null) {
            List<PointsMallHasListBean.InfoBean> mdata = new ArrayList<>();
            XiaoFeiPointAdapter xiaoFeiPointAdapter = new XiaoFeiPointAdapter(this, mdata);
            lvIntegration.setAdapter(xiaoFeiPointAdapter);
        } else if (data instanceof Score) {
            Score mData = (Score) data;
            notifyData(mData);
        }else if(data instanceof PointsMallHasListBean){
            // Exchanged products get a new adapter each time, so switching back to "add" must
            // restore mRecordAdapter.
            List<PointsMallHasListBean.InfoBean> info = ((PointsMallHasListBean) data).getInfo();
            XiaoFeiPointAdapter xiaoFeiPointAdapter = new XiaoFeiPointAdapter(this, info);
            lvIntegration.setAdapter(xiaoFeiPointAdapter);
        }

    }

    /**
     * 更新ui
     */
    public void notifyData(Score mData) {
        if (!(mData.getInfo().size() == 0)) {
            // A page of 7 when size is 10 means the last page was reached, so flag is cleared.
            if(mData.getInfo().size() < Integer.parseInt(size)) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    data.clear();
                    data.addAll(mData.getInfo());
                    // Setting the adapter again puts the record adapter back after the "has" tab
                    // replaced it.
                    lvIntegration.setAdapter(mRecordAdapter);
                    break;
                case LOAD:
                    data.addAll(mData.getInfo());
                    // For a load, the rows are appended to the shared list and the adapter is only
                    // notified.
                    mRecordAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            switch (mCurrent) {
                case REFRESH:
                    // An empty first page shows the no-data image; an empty later page only ends
                    // paging.
                    noData.setVisibility(View.VISIBLE);
                    break;
                case LOAD:
                    flag = false;
                    showToast(this, "加载完成", 3000);
                    break;
            }
        }
    }



    /**
     * Tab clicks hide both indicators, show the clicked one, set what, and refresh the new tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                hindView();
                what="add";
                tvAdd.setVisibility(View.VISIBLE);
                refresh();
                break;
            case R.id.ll_has:
                hindView();
                what="has";
                tvHas.setVisibility(View.VISIBLE);
                refresh();
                break;
        }
    }

    private void hindView() {
        tvAdd.setVisibility(View.INVISIBLE);
        tvHas.setVisibility(View.INVISIBLE);
    }

}
