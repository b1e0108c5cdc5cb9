/*
 * Shows an oil card's recharge history as a paged list grouped under month headers. onCreateView
 * binds the views and, 350 ms later, starts a refresh. After that, pull-to-refresh and
 * pull-to-load from SvSwipeRefreshHelper call refresh and load, which set mCurrent and the page
 * and ask the presenter for records from a fixed start time up to now. The presenter answers
 * through setData, and notifyData merges each page into monthBeans by month, then flattens headers
 * and records into sourceList for the adapter. The card number sent is whatever setCardNO last
 * stored, so it should be set before the delayed first request runs.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.adapter.RechargeAdapter;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthBean;
import com.torvidor.tanchengbox.presenter.RechargeDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.RechargesDetailPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseFragment implements BaseView,AdapterView.OnItemClickListener{

    private static final int REFRESH = 0; //刷新
    private static final int LOAD = 1;  //加载
    ImageView noData;
    SwipeRefresh swipeRefresh;
    MyListView listView;
    ScrollView sView;
    /**
     * Kept as text because the presenter takes the size as a string; request parses it to compute
     * the offset.
     */
    private static final String size = "20";
    /**
     * Says whether the pending answer belongs to a refresh or a load; notifyData checks it to
     * decide whether to reset the month groups. It starts at -1, which matches neither case, and
     * it is static, so every instance of this fragment shares it.
     */
    private static int mCurrent = -1;
    private int mPage = 0;  //当前页码
    /**
     * Cleared when a page comes back empty; while it is false, load sends no request and only
     * stops the spinner and shows a toast.
     */
    private boolean flag = true;    //加载 判断标志
    private RechargeAdapter adapter;
    private List<MonthBean> monthBeans=new ArrayList<>();
    /**
     * Flat mixed-type list the adapter draws: each MonthBean followed directly by that month's
     * records.
     */
    private List<Object> sourceList=new ArrayList<>();

    private RechargeDetailPresenter mPresenter;
    private String cardNO;

    /* 初始化 list */
    private void initData() {
        mPresenter = new RechargesDetailPresenterImp(this);
        adapter = new RechargeAdapter(getActivity(), sourceList);
        listView.setAdapter(adapter);
        /* 发起主动请求 */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refresh();
            }
        }, 350L);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        SvSwipeRefreshHelper.get(getActivity()).create(swipeRefresh, sView,
                new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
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

    public void refresh() {
        mCurrent = REFRESH;
        // Page 0 gives offset 0, and flag is reset so that loading more works again after an
        // earlier empty page.
        mPage = 0;
        flag = true;
        request(REFRESH);            //refresh
    }

    private void load() {
        if (flag) {
            mCurrent = LOAD;
            // Example: after a refresh, the first load asks for page 1 (offset 20) and the second
            // for page 2 (offset 40).
            mPage++;
            request(mPage);              //加载
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    public void setCardNO(String cardNO){
        this.cardNO=cardNO;
    }
    /* 网络请求 */
    private void request(int mPage) {
        // The offset is page times page size; for example, page 3 gives "60".
        String offset = mPage * Integer.parseInt(size) + "";
        // Asks for recharges from a fixed start time up to the current time; the first argument is
        // always empty.
        mPresenter.chargeDetail("",cardNO, "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), offset, size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homerecharge, null);
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);
        initData();
        initEvent();
        return view;
    }


    @Override
    public void setData(Object object) {
        // A null result only stops the spinner and leaves the list as it was; objects of any other
        // type change nothing.
        if(object==null){
            setRefreshing(swipeRefresh, false);
        }else if (object instanceof RechargeDetailBean){
            RechargeDetailBean mLogoInfoBean = (RechargeDetailBean) object;
            notifyData(mLogoInfoBean);
            setRefreshing(swipeRefresh, false);
        }


    }
    public void notifyData(RechargeDetailBean mLogoInfoBean) {
        switch (mCurrent) {
            case REFRESH:
                // A non-empty refresh drops the old month groups before adding the new page. An
                // empty one shows the placeholder and stops further loads, but leaves the rows
                // already in sourceList.
                if (mLogoInfoBean.getInfo().size() != 0) {
                    noData.setVisibility(View.GONE);
                    monthBeans.clear();
                    analyseData(mLogoInfoBean.getInfo());

                } else {
                    noData.setVisibility(View.VISIBLE);
                    flag = false;
                }
                break;
            case LOAD:
                // An empty page ends paging: flag goes false, so later load calls only show a
                // toast.
                if (mLogoInfoBean.getInfo().size() != 0) {
                    analyseData(mLogoInfoBean.getInfo());
                } else {
                    flag = false;
                    ToastUtils.show("加载完成");
                }
                break;
        }
        setRefreshing(swipeRefresh, false);
    }

    private void analyseData(List<RechargeDetailBean.InfoEntity> infoEntityList) {
        if (infoEntityList.size() > 0) {
            for (int i = 0; i < infoEntityList.size(); i++) {
                boolean isExisted = false;
                // The month key comes from the first seven characters of the apply time, so a time
                // starting "YYYY-MM" becomes "YYYY年MM月"; a string shorter than seven characters
                // throws.
                String time = infoEntityList.get(i).getAchieveApplyTime().substring(0, 7).replaceAll("-", "年") + "月";
                // Linear search over the existing groups: a record joins its month's list in
                // arrival order, otherwise a new group is appended, so groups stay in the order
                // their first record arrived.
                for (int j = 0; j < monthBeans.size(); j++) {
                    if (monthBeans.get(j).getMonth().equals(time)) {
                        isExisted = true;
                        monthBeans.get(j).getOilCardList().add(infoEntityList.get(i));
                    }
                }
                if(!isExisted){
                    MonthBean monthBean=new MonthBean();
                    monthBean.setMonth(time);
                    List<RechargeDetailBean.InfoEntity> list=new ArrayList<>();
                    list.add(infoEntityList.get(i));
                    monthBean.setOilCardList(list);
                    monthBeans.add(monthBean);
                }
            }
        }
        // Rebuilt from all groups every time, so a record from a later page is listed under its
        // month header rather than appended at the end.
        sourceList.clear();
        for (MonthBean bean:monthBeans) {
            sourceList.add(bean);
            sourceList.addAll(bean.getOilCardList());
        }
        adapter.notifyDataSetChanged();



    }
}
