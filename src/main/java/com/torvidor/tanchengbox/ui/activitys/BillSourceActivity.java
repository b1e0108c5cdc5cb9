/*
 * Shows a paged list of luck-record entries fetched through AllLuckRecordPre. Pull-to-refresh
 * reloads page 1 and pull-up loads the next page. onCreate binds views, then initView attaches the
 * adapter to recordBeanList and, after a short delay, starts the first refresh; initEvent wires
 * the swipe helper to refreshList and load. The presenter returns results through setData, which
 * uses mCurrent to decide whether to replace or append and updates rechargeFlag to record whether
 * more pages remain. A page counts as full at 10 items, and a shorter page ends loading.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AllLuckRecordPre;
import com.torvidor.tanchengbox.presenter.imp.AllLuckRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.BillSourceAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LuckRecordBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class BillSourceActivity extends BaseActivity implements BaseView {

    LinearLayout llContent;
    SwipeRefresh swipeRefresh;
    MyListView listBill;
    ImageView noData;
    ScrollView sView;

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so the refresh/load mode is shared by every instance of this activity within the
     * process; setData reads it to tell a refresh reply from a load reply.
     */
    private static int mCurrent = REFRESH;
    /**
     * Expected page size: a reply with fewer than 10 entries is taken as the last page.
     */
    private static final int size = 10;
    private BillSourceAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; changes appear only after notifyDataSetChanged.
     */
    private List<LuckRecordBean.InfoBean.RecordBean> recordBeanList;
    private AllLuckRecordPre allLuckRecordPre;
    /**
     * Page number last requested, starting at 1.
     */
    private int mRechargePage = 1;
    /**
     * True while more pages may exist. setData clears it when a short or empty page arrives, and
     * refreshList sets it again.
     */
    private boolean rechargeFlag = true;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_source);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "积分获取", R.mipmap.back);
        initView();
        initEvent();
    }

    private void initView() {
        recordBeanList = new ArrayList<>();
        listBill.setFocusable(false);
        mAdapter = new BillSourceAdapter(recordBeanList, this);
        listBill.setAdapter(mAdapter);

        // Waits 350 ms before showing the refresh spinner and requesting page 1; setData stops the
        // spinner when the reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refreshList();
            }
        }, 350);


    }

    /**
     * Resets to page 1 and re-enables paging, so loading works again after the end was reached;
     * the reply replaces the list contents.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 1;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);
    }

    /**
     * Creates the presenter on first use with this activity as its view; every call here passes 1
     * as the second argument.
     */
    private void rechargeRequest(int page) {
        if (allLuckRecordPre == null) {
            allLuckRecordPre = new AllLuckRecordPreImp(this);
        }
        allLuckRecordPre.getAllLuckRecord(page, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        SvSwipeRefreshHelper.get(this).create(swipeRefresh, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoad() {
                load();
            }
        }, R.color.main_blue);
    }

    /**
     * Advances the page before requesting it, so if page 1 returned 10 items, the next load
     * requests page 2. When rechargeFlag is false no request is sent; the spinner stops and a
     * toast is shown instead.
     */
    private void load() {
        mCurrent = LOAD;

        if (rechargeFlag) {
            mRechargePage++;
            rechargeRequest(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }

    }


    /**
     * Receives presenter results. Objects that are not a LuckRecordBean are ignored, and the
     * spinner is stopped only for those beans.
     */
    @Override
    public void setData(Object obj) {
        if (obj instanceof LuckRecordBean) {
            setRefreshing(swipeRefresh, false);
            LuckRecordBean luckRecordBean = (LuckRecordBean) obj;
            switch (mCurrent) {
                case REFRESH:
                    // Refresh with entries: hide the empty image, replace the list and stop paging
                    // if fewer than 10 came back. For example, 7 entries means no further load
                    // requests.
                    if (luckRecordBean.getInfo().getList().size() != 0) {
                        noData.setVisibility(View.GONE);
                        if (luckRecordBean.getInfo().getList().size() < size) {
                            rechargeFlag = false;
                        }
                        recordBeanList.clear();
                        recordBeanList.addAll(luckRecordBean.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Empty first page: paging stops and the empty-state image is shown.
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                    }
                    break;
                // A load reply is appended. A short page ends paging; an empty page ends it and
                // shows the finished toast.
                case LOAD:
                    if (luckRecordBean.getInfo().getList().size() != 0) {
                        if (luckRecordBean.getInfo().getList().size() < size) {
                            rechargeFlag = false;
                        }
                        recordBeanList.addAll(luckRecordBean.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
        }
    }


}
