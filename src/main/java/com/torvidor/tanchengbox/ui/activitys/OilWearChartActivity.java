/*
 * Shows, for one licence plate, a fuel-consumption chart and a paged list of abnormal fuel-use
 * records, with a fuel-alarm status line. onCreate wires the views, enables JavaScript in the
 * WebView, precomputes eight dates, then reads the plate, page, list, steal flag and period type
 * from the intent and starts both requests. Every presenter reply arrives through setData, which
 * dispatches on the object type: an OilAnalyze fills the list, an OnlyLpnBean fills the plate
 * popup, and a String carries the Base64 chart data. Pull-to-refresh, scrolling to the bottom of
 * the ScrollView and the two popups (date and plate) all feed back into request or initChart. The
 * fields mPage, flag, mCurrent and steal are the paging and alarm state these paths share.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.presenter.OilAnalyzePresenter;
import com.torvidor.tanchengbox.presenter.QueryOilsPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetOnlyLpnPreImp;
import com.torvidor.tanchengbox.presenter.imp.OilAnalyzePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.QueryOilsPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.OilWearAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CheckOilBean;
import com.torvidor.tanchengbox.ui.bean.OilAnalyze;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.ui.bean.PopBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.PopUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.T;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 耗油曲线界面
 */

public class OilWearChartActivity extends BaseActivity implements BaseView, View.OnClickListener ,SwipeRefresh.OnRefreshListener{
    /**
     * Page size as a string because it is passed straight to the presenter; it is parsed to 10
     * wherever an offset or page check is computed.
     */
    private static final String size = "10";//分页加载请求数量

    LinearLayout title;
    MyListView oilAnalyzeList;
    TextView datedetail;
    TableRow dates;
    TextView lpndetail;
    TextView txtDate;
    TableRow lpns;
    TextView analyze;
    ScrollView scroll;
    SwipeRefresh idSwipeLy;
    WebView mWebView;
    TextView load;
    //分页
    private int mPage = 1;
    /**
     * True while more pages may exist; load only issues a request when it is true, and refresh
     * sets it back to true.
     */
    private boolean flag = true;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so the value is shared by all instances of this activity; it tells setData and
     * notifyData whether a reply belongs to a refresh or to a page load.
     */
    private static int mCurrent = -1;//当前需要刷新加载状态

    private OilWearAdapter adapter;
    private String lpn;
    private WebSettings mWebSettings;
    /**
     * Once true it stays true across loaded pages; only a refresh or an empty refresh reply sets
     * it back to false.
     */
    private boolean steal = false;//是否有盗油信息

    /**
     * Starts at 1, so the very first finger lift on the ScrollView runs the bottom check even
     * without a move.
     */
    private int index = 1;
    private List<OilAnalyze.InfoEntity.AbnormalConsumingOilEntity> data;
    private Gson gson;
    private PopUtil popUtil;
    //车牌号弹窗数据
    ArrayList<PopBean> carBean = new ArrayList<>();
    private int mChartTotal;
    private List<CheckOilBean.InfoEntity> mTotalList;
    private QueryOilsPresenter mQueryOilPresenter;
    private GetOnlyLpnPre mGetOnlyLpnPre;
    /**
     * Dates are yyyy-MM-dd strings set by initCalendar, counting back from today (mSev) to seven
     * days ago (mZero).
     */
    private String mOne;//六天前
    private String mTwo;//五天前
    private String mThr;//四天前
    private String mfour;//三天前
    private String mFive;//前天
    private String mSix;//昨天
    private String mSev;//今天
    private String mZero;//七天前
    /**
     * Chart time window; the date popup rewrites both and initChart sends them with the current
     * plate.
     */
    private String endTime;
    private String startTime;
    private OilAnalyzePresenter mPresenter;

    private final String mimeType = "text/html";
    private final String encoding = "utf-8";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initCalendar must run before initData, because initData builds the first chart window
        // from mSix and mSev.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_wear_chart);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.oil_chart_title, R.mipmap.back);
        initWebView();
        initCalendar();
        initData();
        initEvent();
    }


    public void initData() {
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        datedetail.setText("今天");
        data = new ArrayList<>();


        // Intent extras seed the state: plate, current page, the already loaded list and whether
        // an alarm was already found.
        lpn = getIntent().getStringExtra("lpn");
        mPage = getIntent().getIntExtra("page", 1);
        data = getIntent().getParcelableArrayListExtra("list");
        steal = getIntent().getBooleanExtra("isSteal", false);

        if (data == null || data.size() == 0) {
            title.setVisibility(View.GONE);
        }


        mPresenter = new OilAnalyzePresenterImp(this);
        // Without a plate no list request is made; with one, refresh reloads page 1 and replaces
        // the list from the intent once the reply arrives.
        if (TextUtils.isEmpty(lpn)) {
            lpndetail.setText("暂无数据");
        } else {
            lpndetail.setText(lpn);
            refresh();
        }

        mQueryOilPresenter = new QueryOilsPresenterImp(this);
        gson = new Gson();
        // The date string and 23:59:59 are joined with no separator; this default window runs from
        // the end of yesterday to the end of today, matching the "今天" label set above.
        startTime = mSix + "23:59:59";
        endTime = mSev + "23:59:59";
        //chart获取总耗油数据
        initChart(startTime, endTime, 0);

        adapter = new OilWearAdapter(this, data);
        oilAnalyzeList.setFocusable(false);
        oilAnalyzeList.setAdapter(adapter);

        if (steal) {
            analyze.setText("有油量报警");
            analyze.setTextColor(getResources().getColor(R.color.red));
        } else {
            analyze.setText("无异常行为");
            analyze.setTextColor(getResources().getColor(R.color.gray5));
        }

        // Example: page 1 with 7 items gives 1 × 10 = 10 > 7, so paging is switched off; with 10
        // or more items it stays on.
        if (mPage * Integer.parseInt(size) > data.size()) {
            flag = false;
        }
    }

    /**
     * 获取耗油曲线数据,loadType为1时显示加载框
     */
    private void initChart(String start, String end, int loadType) {
        // The loading dialog is shown only for loadType 1, so the date popup shows it and the
        // automatic first load does not.
        mQueryOilPresenter.queryOil(lpn, start, end);
        if (loadType == LOAD) {
            showLoading();
        }
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        lpns.setOnClickListener(this);
        dates.setOnClickListener(this);
        idSwipeLy.setOnRefreshListener(this);
        // Counts move events between finger down and up so that a simple tap does not trigger
        // loading.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:
                        index++;

                        break;
                }
                // When the scroll offset plus the visible height reaches the child's measured
                // height, the view is at the bottom. Example: child 2000, scrollY 1200, height 800
                // gives 2000 ≤ 2000, so the next page is requested.
                if (event.getAction() == MotionEvent.ACTION_UP) {//手抬起时
                    if (index > 0) {//有滑动时才判断是否加载
                        //重置为0，以免多次加载
                        index = 0;
                        //获取ScrollView真实高度
                        int scrollViewMeasuredHeight = ((ScrollView) v).getChildAt(0).getMeasuredHeight();
                        //v.getScrollY()滚动条Y轴距离顶部的长度.v为ScrollView，Height为滚动条屏幕高度.
                        int needLoadHeight = v.getScrollY() + v.getHeight();
                        //滚动条距离顶部长度大于或等于ScrollView真实高度时表示滚动到了底部,进行加载
                        if (scrollViewMeasuredHeight <= needLoadHeight) {
                            mPage++;
                            load(mPage);
                        }
                    }
                }
                // Returning false leaves the touch to the ScrollView, so normal scrolling keeps
                // working.
                return false;
            }
        });

    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        // Resets to page 1 and re-enables paging before requesting, so a refresh always replaces
        // the list rather than appending.
        mCurrent = REFRESH;
        mPage = 1;
        flag = true;
        request(mPage);//下拉刷新
    }

    /**
     * 上拉加载
     */
    private void load(int page) {
        // Marks the request as a page load (value of LOAD) so the reply is appended; when paging
        // is off it only shows a toast and sends nothing.
        if (flag) {
            mCurrent = 1;
            request(page);
        } else {
            showToast(this, "加载完成", 3000);
        }
    }

    /**
     * 请求数据
     *
     * @param page 页数
     */
    private void request(final int page) {
        //分页加载的开始位置
        String offset = (page - 1) * Integer.parseInt(size) + "";
        // The offset is (page − 1) × 10, so page 3 starts at "20". The intent's type picks the
        // period: "1" day, "2" week, "3" month, each ending at DateUtil.lastDay(); any other or
        // missing type sends no request.
        String type = getIntent().getStringExtra("type");
        //天
        if ("1".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.beforeDay(), DateUtil.lastDay(), offset, size);
            //周
        } else if ("2".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.lastWeek(), DateUtil.lastDay(), offset, size);
            //月
        } else if ("3".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.lastMonth(), DateUtil.lastDay(), offset, size);
        }
    }

    @Override
    public void setData(Object object) {
        // A null reply still stops the refresh spinner and hides the list header.
        if (object == null) {
            idSwipeLy.setRefreshing(false);
            title.setVisibility(View.GONE);
            return;
        }
        if (object instanceof OilAnalyze) {
            OilAnalyze oilAnalyze = (OilAnalyze) object;
            idSwipeLy.setRefreshing(false);
            // An empty list reply clears the table only when it answers a refresh; for a page load
            // the rows already shown are kept and only the toast appears.
            if (oilAnalyze.getInfo() == null || oilAnalyze.getInfo().getAbnormalConsumingOil().size() == 0) {
                //如果数据为空的时候,及下拉刷新时候初始化,数据变为原始值
                if (mCurrent == REFRESH) {
                    steal = false;
                    analyze.setText("无异常行为");
                    data.clear();
                    adapter.notifyDataSetChanged();
                    analyze.setTextColor(getResources().getColor(R.color.gray5));
                    title.setVisibility(View.GONE);
                }
                T.showShort(this, "暂无此车辆报警信息");
                return;
            }
            title.setVisibility(View.VISIBLE);
            flag = false;
            notifyData(oilAnalyze.getInfo());
        } else if (object instanceof OnlyLpnBean) {
            OnlyLpnBean onlyLpnBean = (OnlyLpnBean) object;
            if (onlyLpnBean.getInfo() == null || onlyLpnBean.getInfo().size() == 0) {
                return;
            } else {
                // Each plate becomes a PopBean whose id is its position as a string; replies are
                // appended, never deduplicated.
                for (int i = 0; i < onlyLpnBean.getInfo().size(); i++) {
                    PopBean popBean = new PopBean(i + "", onlyLpnBean.getInfo().get(i).getLicensePlateNumber());
                    carBean.add(popBean);
                }
            }

            // The popup is opened from the reply itself, because the plate click only requested
            // the data when carBean was empty.
            popUtil = PopUtil.getInstance(OilWearChartActivity.this, lpns, lpns.getWidth(), 300, carBean);
            popUtil.show();
            popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                @Override
                public void onClick(PopUtil util, PopBean bean) {
                    lpndetail.setText(bean.getName());
                    lpn = bean.getName();
                    refresh();  //刷新数据
                    popUtil.dismiss();
                }
            });
        } else if (object instanceof String) {
            //返回数据为Base64编码的json格式
            String result = (String) object;

            L.e("result", "" + result);
            // The raw string goes to StringUtils.getHtml2 for the page content, while the
            // Base64-decoded copy is parsed with Gson only to check for rows and read the first
            // time.
            String resultData = StringUtils.getHtml2(result);
            //拿到的数据为Base64
            byte[] decodeRead = Base64.decode(result.getBytes(), Base64.DEFAULT);
            //Base64转化为Utf-8
            String json = new String(decodeRead);
            CheckOilBean checkOilBean = gson.fromJson(json, CheckOilBean.class);

            L.e("tag", "" + (checkOilBean == null || checkOilBean.getInfo() == null ? 0 : checkOilBean.getInfo().size()));
            // If Gson yields null, neither the WebView nor the loading label is changed.
            if (null != checkOilBean) {
                if (checkOilBean.getInfo() == null || checkOilBean.getInfo().size() == 0) {
                    //显示没有数据图标
                    if (mWebView.getVisibility() == View.GONE) {
                        mWebView.setVisibility(View.VISIBLE);
                    }
                    if (load.getVisibility() == View.VISIBLE) {
                        load.setVisibility(View.GONE);
                    }
                    // With no rows a plain message page is shown, and the date label falls back to
                    // the first 10 characters (yyyy-MM-dd) of endTime.
                    mWebView.loadDataWithBaseURL("file://", "暂无图表数据", mimeType, encoding, "");
                    //没数据时候,默认显示结束时间
                    txtDate.setText(endTime.substring(0, 10));

                } else {
                    if (mWebView.getVisibility() == View.GONE) {
                        mWebView.setVisibility(View.VISIBLE);
                    }
                    if (load.getVisibility() == View.VISIBLE) {
                        load.setVisibility(View.GONE);
                    }
                    mWebView.loadDataWithBaseURL("file://", resultData, mimeType, encoding, "");
                    // The date label shows the yyyy-MM-dd part of the first record's time.
                    txtDate.setText(checkOilBean.getInfo().get(0).getTime().substring(0, 10));
                }
            }
        }
    }

    /**
     * JavaScript is enabled so the chart page passed to loadDataWithBaseURL can run its scripts.
     */
    private void initWebView() {
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
    }

    /**
     * 更新异常耗油列表及报警状态
     */
    public void notifyData(OilAnalyze.InfoEntity info) {
        // An empty page means a cleared list on refresh, but only the end of paging on a page
        // load.
        if (info.getAbnormalConsumingOil().size() == 0) {
            switch (mCurrent) {
                case REFRESH:
                    steal = false;
                    idSwipeLy.setRefreshing(false);
                    analyze.setText("无异常行为");
                    analyze.setTextColor(getResources().getColor(R.color.gray5));
                    title.setVisibility(View.GONE);
                    T.showShort(this, "暂无此车辆报警信息");
                    data.clear();
                    adapter.notifyDataSetChanged();
                    break;
                case LOAD:
                    flag = false;
                    showToast(this, "加载完成", 3000);
                    break;
            }
            return;
        }
        // A page shorter than the hard-coded 10 is taken as the last one, so paging turns off.
        if (info.getAbnormalConsumingOil().size() < 10) {
            flag = false;
        }
        // A refresh replaces the rows and resets the alarm; a page load appends the rows and keeps
        // any alarm already found.
        switch (mCurrent) {
            case REFRESH:
                idSwipeLy.setRefreshing(false);
                data.clear();
                steal = false;
                data.addAll(info.getAbnormalConsumingOil());
                break;
            case LOAD:
                data.addAll(info.getAbnormalConsumingOil());
                break;
        }
        adapter.notifyDataSetChanged();
        // Only the newly received rows are checked, against the threshold saved under TouOil.
        // Example: threshold "5" and a row value of 6.2 give 6.2 > 5.0, so the alarm is set; a
        // missing threshold leaves the alarm as it was.
        if (!steal) {
            String touOil = SP.getWarm(this, "TouOil");
            if (!TextUtils.isEmpty(touOil)) {
                for (int i = 0; i < info.getAbnormalConsumingOil().size(); i++) {
                    if (info.getAbnormalConsumingOil().get(i).getValue() > Double.valueOf(touOil)) {
                        steal = true;
                        break;
                    }
                }
            }
        }
        if (steal) {
            analyze.setText("有油量报警");
            analyze.setTextColor(getResources().getColor(R.color.red));
        } else {
            analyze.setText("无异常行为");
            analyze.setTextColor(getResources().getColor(R.color.gray5));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //日期
            case R.id.dates:
                // The PopBean ids 1–7 mean days back from today and are parsed in the listener to
                // choose the window.
                final ArrayList<PopBean> dateList = new ArrayList<>();
                dateList.add(new PopBean("1", "今天"));
                dateList.add(new PopBean("2", "昨天"));
                dateList.add(new PopBean("3", "前天"));
                dateList.add(new PopBean("4", "第四天"));
                dateList.add(new PopBean("5", "第五天"));
                dateList.add(new PopBean("6", "第六天"));
                dateList.add(new PopBean("7", "第七天"));

                popUtil = PopUtil.getInstance(this, dates, dates.getWidth(), 500, dateList);
                popUtil.show();
                popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                    @Override
                    public void onClick(PopUtil util, PopBean bean) {
                        datedetail.setText(bean.getName());
                        popUtil.dismiss();
                        // Each choice N spans from the end of day N+1 back to the end of day N
                        // back, except "今天", which ends at the current time from StringUtils.time.
                        switch (Integer.parseInt(bean.getId())) {
                            case 1:
                                startTime = mSix + "23:59:59";
                                endTime = StringUtils.time(System.currentTimeMillis());
                                break;
                            case 2:
                                startTime = mFive + "23:59:59";
                                endTime = mSix + "23:59:59";
                                break;
                            case 3:
                                startTime = mfour + "23:59:59";
                                endTime = mFive + "23:59:59";
                                break;
                            case 4:
                                startTime = mThr + "23:59:59";
                                endTime = mfour + "23:59:59";
                                break;
                            case 5:
                                startTime = mTwo + "23:59:59";
                                endTime = mThr + "23:59:59";
                                break;
                            case 6:
                                startTime = mOne + "23:59:59";
                                endTime = mTwo + "23:59:59";
                                break;
                            // Example: "第七天" covers the end of seven days ago (mZero) up to the
                            // end of six days ago (mOne).
                            case 7:
                                startTime = mZero + "23:59:59";
                                endTime = mOne + "23:59:59";
                                break;
                        }
                        // Only the chart is reloaded for a new date; the abnormal-use list keeps
                        // its own period from the intent's type.
                        initChart(startTime, endTime, 1);
                    }
                });
                break;
            //车牌号
            case R.id.lpns:
                // The first click with no plate list asks the presenter for plates; setData then
                // builds carBean and opens the popup.
                if (carBean.size() > 0) {
                    popUtil = PopUtil.getInstance(this, lpns, lpns.getWidth(), 500, carBean);
                    popUtil.show();
                    popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                        @Override
                        public void onClick(PopUtil util, PopBean bean) {
                            lpndetail.setText(bean.getName());
                            lpn = bean.getName();
                            // Changing the plate reloads both the chart for the current window and
                            // page 1 of the list.
                            initChart(startTime, endTime, 0);
                            refresh();
                            popUtil.dismiss();
                        }
                    });
                } else {
                    mGetOnlyLpnPre.getOnlyLpn(true);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        refresh();  //刷新数据
    }

    /**
     * 初始化数据日历时间
     */
    private void initCalendar() {
        // 86400000 is one day in milliseconds. Each value is now minus seven days plus N days (N
        // from 0 to 7), so mZero is seven days ago and mSev is today. The products stay within int
        // range, and adding them to the long time gives a long.
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        mOne = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 1);
        mZero = simple.format(date.getTime() + -86400000 * 7);
        mTwo = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 2);
        mThr = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 3);
        mfour = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 4);
        mFive = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 5);
        mSix = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 6);
        mSev = simple.format(date.getTime() + -86400000 * 7 + 86400000 * 7);

        L.e("1", mOne);
        L.e("2", mTwo);
        L.e("3", mThr);
        L.e("4", mfour);
        L.e("5", mFive);
        L.e("6", mSix);
        L.e("7", mSev);
    }

}
