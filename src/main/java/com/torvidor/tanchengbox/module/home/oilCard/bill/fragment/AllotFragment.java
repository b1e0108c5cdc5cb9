/*
 * Lists the pre-distribution records of one card, grouped under month headers, with
 * pull-to-refresh and load-more paging. After binding and a 350 ms delay, a refresh requests page
 * 0. Each swipe up requests the next page. Responses arrive through setData and go to notifyData.
 * notifyData uses mCurrent to decide whether to regroup from scratch or to append. analyseData
 * merges entries into monthBeans and then rebuilds sourceList, the list the adapter shares. flag
 * stops further paging once a response comes back empty.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.adapter.AllotDetailAdapter;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthBean;
import com.torvidor.tanchengbox.presenter.MainCardDistributePre;
import com.torvidor.tanchengbox.presenter.imp.MainCardDistributePreImp;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class AllotFragment extends BaseFragment implements BaseView, AdapterView.OnItemClickListener {

    /**
     * The page size, kept as a string; it is parsed to compute offsets and also sent as the
     * request limit.
     */
    private static final String size = "20";
    ImageView noData;
    SwipeRefresh swipeRefresh;
    ListView listView;
    ScrollView sView;
    private MainCardDistributePre mPresenter;
    private List<MonthBean> monthBeans = new ArrayList<MonthBean>();
    private List<Object> sourceList = new ArrayList<Object>();
    private AllotDetailAdapter adapter;
    private int mPage = 1;
    /**
     * Static, so every instance shares it. It is -1 until the first request, and in that state
     * notifyData matches neither case and only stops the spinner.
     */
    private static int mCurrent = -1;
    private boolean b;
    /**
     * True while more pages may exist. A refresh sets it, and any empty response clears it.
     */
    private boolean flag = true;
    private String cardNO;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_allot, null);
        ButterKnife.bind(this, inflate);
        initEvent();
        initData();
        return inflate;
    }


    private void initData() {
        mPresenter = new MainCardDistributePreImp(this);

        adapter = new AllotDetailAdapter(getActivity(), sourceList);
        listView.setAdapter(adapter);
        // The first refresh starts 350 ms after the view is created, with the spinner turned on
        // first.
        new Handler().postDelayed(new Runnable() {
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
        SvSwipeRefreshHelper.OnSwipeRefreshListener swipeRefreshListener = new SvSwipeRefreshHelper.OnSwipeRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoad() {
                load();
            }
        };


        // Connects swipe and scroll gestures on sView to the refresh and load callbacks above.
        SvSwipeRefreshHelper.get(getActivity())
                .create(swipeRefresh, sView, swipeRefreshListener, R.color.main_blue);
    }

    /**
     * Called by the pager adapter before the fragment is shown; requests send whatever value is
     * held at that time.
     */
    public void setCardNO(String cardNO) {
        this.cardNO = cardNO;
    }

    public void refresh() {
        mCurrent = REFRESH;
        // Pages start at 0, so a refresh asks for offset 0 and lets loading continue.
        mPage = 0;
        flag = true;
        request(mPage);
    }

    private void load() {
        if (flag) {
            mCurrent = LOAD;
            mPage++;
            request(mPage);
        } else {

            // When no pages remain, a load only stops the spinner and shows a toast; no request is
            // made.
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    /**
     * Offset is page times size, e.g. page 2 gives "40".
     */
    private void request(int mPage) {
        //计算 得到offset

        String offset = "" + mPage * Integer.parseInt(size);

        // The query always spans from the fixed start time to the current time.
        mPresenter.mainCardDistribute(cardNO, "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), offset, size);

    }

    public void notifyData(MainCardDistributeListBean mainCardDistributeList) {

        switch (mCurrent) {
            case REFRESH:
                //刷新
                if (mainCardDistributeList.getInfo().size() != 0) {
                   noData.setVisibility(View.GONE);
                    monthBeans.clear();//如果有数据，先清空集合
                    analyseData(mainCardDistributeList.getInfo());
                } else {
                    //没有数据
                    noData.setVisibility(View.VISIBLE);

                    // An empty refresh shows the empty image and blocks loading more. It does not
                    // clear sourceList.
                    flag = false;
                }
                break;
            case LOAD:
                //加载

                if (mainCardDistributeList.getInfo().size() != 0) {

                    // A page of loaded data is merged into the existing month groups instead of
                    // replacing them.
                    analyseData(mainCardDistributeList.getInfo());
                } else {

                    flag = false;
                    ToastUtils.show("加载完成");
                }
                break;
        }
        setRefreshing(swipeRefresh, false);
    }

    private void analyseData(List<MainCardDistributeListBean.InfoEntity> list) {

        //判断是否有数据
        if (list.size() > 0) {
            //循环遍历
            for (int i = 0; i < list.size(); i++) {
                //拿到当前时间是哪一个月
                String achieveApplyTime = list.get(i).getAchieveApplyTime();
                // Builds the label from the first seven characters, e.g. "2016-03-15 10:20" gives
                // "2016-03", then "2016年03月". The time must have at least seven characters.
                String month = achieveApplyTime.substring(0, 7).replaceAll("-", "年") + "月";

                //判断集合中是否已经存在该月份，有，直接将item存入，没有，新建一个，再存入item
                boolean isExist = false;
                // Labels are only added when no match exists, so at most one group matches and the
                // missing break changes nothing.
                for (int j = 0; j < monthBeans.size(); j++) {
                    if (monthBeans.get(j).getMonth().equals(month)) {
                        monthBeans.get(j).getAllotList().add(list.get(i));
                        isExist = true;
                    }
                }

                // A new month is appended at the end, so months keep the order in which they first
                // appear in the responses.
                if (!isExist) {
                    MonthBean monthBean = new MonthBean();
                    monthBean.setMonth(month);
                    List<MainCardDistributeListBean.InfoEntity> rechargeDetailBeen = new ArrayList<>();
                    rechargeDetailBeen.add(list.get(i));
                    monthBean.setAllotList(rechargeDetailBeen);
                    monthBeans.add(monthBean);
                }
            }
        }

        //把标签和数据放入要显示的集合中
        sourceList.clear();
        for (MonthBean bean : monthBeans) {
            sourceList.add(bean);
            sourceList.addAll(bean.getAllotList());
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * A null result only stops the spinner. Results of any other type besides the distribution
     * list are ignored.
     */
    @Override
    public void setData(Object data) {
        if (data == null) {
            setRefreshing(swipeRefresh, false);
        } else if (data instanceof MainCardDistributeListBean) {
            notifyData((MainCardDistributeListBean) data);
            setRefreshing(swipeRefresh, false);
        }
    }

}
