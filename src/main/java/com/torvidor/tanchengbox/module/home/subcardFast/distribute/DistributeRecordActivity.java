/*
 * Shows the sub card fast distribution records, fetched 20 at a time and grouped under month
 * headers. onCreate binds the views, sets up the presenter and adapter, wires the swipe helper
 * and, after a 350 ms delay, starts the first refresh. refresh and load record in mCurrent which
 * kind of request is running and pick the page, and request turns that page into an offset for the
 * presenter. Results come back through setData into notifyData, which switches on mCurrent.
 * analyseData merges records into monthBeans and flattens those groups into sourceList, the list
 * the adapter reads.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.distribute;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthSubCardFastDistribute;
import com.torvidor.tanchengbox.module.home.subcardFast.distribute.adater.DistributeAdapter;
import com.torvidor.tanchengbox.presenter.imp.SubCardFastDistributeRecordPre;
import com.torvidor.tanchengbox.presenter.imp.oilCard.SubCardFastDistributeRecordPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardFastDistributeRecord;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 副卡快分记录
 */

public class DistributeRecordActivity extends BaseActivity implements BaseView {

    /**
     * These four views are assigned by DistributeRecordActivity$$ViewBinder during
     * ButterKnife.bind, so they stay package-visible and non-final.
     */
    ImageView noData;
    SwipeRefresh swipeRefresh;
    MyListView listView;
    ScrollView sView;


    /**
     * Month groups kept across pages; cleared only when a refresh returns at least one record.
     */
    private List<MonthSubCardFastDistribute> monthBeans = new ArrayList<>();
    /**
     * Passed to the adapter by reference, so it must be changed in place and never replaced, or
     * the adapter would keep showing the old list.
     */
    private List<Object> sourceList = new ArrayList<>();
    private DistributeAdapter adapter;

    private SubCardFastDistributeRecordPre mPresenter;
    private String cardNO;

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so its value is shared by every instance of this activity; while it is -1,
     * notifyData matches no case and only stops the spinner.
     */
    private static int mCurrent = -1;
    private int mPage = 0;
    /**
     * Kept as a string because it is sent to the presenter as is; request parses it to compute the
     * offset.
     */
    private static final String size = "20";
    /**
     * True while more pages may exist; an empty page sets it false and refresh sets it back to
     * true.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribute_record);
        // Must run before initView and initEvent, which use listView and swipeRefresh.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvent();  // 事件处理
    }

    //初始化控件
    public void initView() {
        ActivityHelp.getInstance().setToolbar(this, "副卡快分记录", R.mipmap.back);
        // The presenter gets this activity as its BaseView and delivers results through setData.
        mPresenter = new SubCardFastDistributeRecordPreImp(this);

        //listview 适配器
        adapter = new DistributeAdapter(this, sourceList);
        listView.setAdapter(adapter);

        //模拟下拉刷新
        Handler delayhandler = new Handler();
        // After 350 ms on the main thread, shows the spinner and runs refresh, so the first page
        // loads as if the user had pulled down.
        delayhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refresh();
            }
        }, 350);
    }


    @Override
    protected void initEvent() {
        super.initEvent();

        // A pull-down calls refresh and onLoad calls load; the spinner is tinted with main_blue.
        SvSwipeRefreshHelper.get(this).create(swipeRefresh, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoad() {
                load();
            }

        }, R.color.main_blue);
    }

    //刷新操作
    public void refresh() {
        mCurrent = REFRESH;
        // Resetting the page and flag lets load fetch further pages again after an earlier empty
        // page.
        mPage = 0;
        flag = true;
        request(mPage);
    }

    //加载操作
    private void load() {
        // Once flag is false no request is sent; the spinner stops and the user is told everything
        // has loaded.
        if (flag) {
            mCurrent = LOAD;
            mPage++;
            request(mPage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }
    }

    //请求数据
    private void request(int mPage) {
        // The offset is the page times the page size, e.g. page 2 gives "40" with size "20",
        // asking for records 40 to 59.
        String s = "" + mPage * Integer.parseInt(size);
        mPresenter.getSubCardFastDistributeRecord(s, size);
    }


    //接收请求返回的数据
    @Override
    public void setData(Object object) {
        // A null result only stops the spinner and leaves the lists as they are; results of other
        // types are ignored.
        if (object == null) {
            setRefreshing(swipeRefresh, false);
        } else if (object instanceof SubCardFastDistributeRecord) {
            notifyData((SubCardFastDistributeRecord) object);
            setRefreshing(swipeRefresh, false);
        }
    }

    public void notifyData(SubCardFastDistributeRecord record) {
        switch (mCurrent) {
            case REFRESH:
                // A non-empty refresh drops the old groups before merging; an empty one shows the
                // no-data image and sets flag false.
                if (record.getInfo().size() != 0) {
                    noData.setVisibility(View.GONE);
                    monthBeans.clear();
                    analyseData(record.getInfo());
                } else {
                    noData.setVisibility(View.VISIBLE);
                    flag = false;
                }
                break;

            case LOAD:
                // Load keeps the existing groups, so records of a month already shown join that
                // month's group.
                if (record.getInfo().size() != 0) {
                    analyseData(record.getInfo());
                } else {
                    flag = false;
                    showToast(this, "加载完成", 3000);
                }
                break;
        }
        setRefreshing(swipeRefresh, false);
    }

    /**
     * Expects each applyTime to start with at least seven characters in the pattern yyyy-MM.
     */
    private void analyseData(List<SubCardFastDistributeRecord.FastDistributeRecord> list) {
        if (list.size() > 0) {
            //先循环将各月份的记录进行分类
            for (int i = 0; i < list.size(); i++) {
                SubCardFastDistributeRecord.FastDistributeRecord bean = list.get(i);
                //先根据月份将账单进行分类
                String month = bean.getApplyTime().substring(0, 7);
                month = month.replaceAll("-", "年");
                month = month + "月";
                boolean isExisMonth = false;
                // Labels are unique, because a group is only created when none matched, so each
                // record lands in exactly one group; groups keep the order in which their month
                // first appeared.
                for (int j = 0; j < monthBeans.size(); j++) {
                    if (monthBeans.get(j).getMonth().equals(month)) {
                        isExisMonth = true;
                        monthBeans.get(j).getList().add(bean);
                    }
                }
                if (!isExisMonth) {
                    //该月份不存在，新建
                    MonthSubCardFastDistribute monthBean = new MonthSubCardFastDistribute();
                    monthBean.setMonth(month);
                    List<SubCardFastDistributeRecord.FastDistributeRecord> one = new ArrayList<>();
                    one.add(bean);
                    monthBean.setList(one);
                    monthBeans.add(monthBean);
                }
            }
        }
        //将数据丢给适配器
        sourceList.clear();
        for (MonthSubCardFastDistribute monthBean : monthBeans) {
            sourceList.add(monthBean);
            sourceList.addAll(monthBean.getList());
        }
        adapter.notifyDataSetChanged();
    }


}
