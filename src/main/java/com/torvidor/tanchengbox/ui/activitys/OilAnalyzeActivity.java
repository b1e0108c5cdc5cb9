/*
 * Shows fuel-use analysis for one vehicle, from a plate passed in the launch intent or, failing
 * that, the first plate the plate presenter returns. Both presenters call back into setData, which
 * sends plate lists to the pop-up picker and analysis results to notifyData. notifyData merges
 * each page of refuel details and abnormal-consumption records into the list and chart data. It
 * also keeps four sticky anomaly flags from which it builds the red or grey summary text. Paging
 * is shared state: refresh resets the page to 1 and sets flag, scrolling to the bottom asks for
 * the next page, and a short or empty page clears flag so no further pages are requested. The
 * date-range choice in type and the chosen plate both restart that cycle.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.presenter.OilAnalyzePresenter;
import com.torvidor.tanchengbox.presenter.imp.GetOnlyLpnPreImp;
import com.torvidor.tanchengbox.presenter.imp.OilAnalyzePresenterImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseAdapter;
import com.torvidor.tanchengbox.ui.adapters.OilAnalyzeAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OilAnalyze;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.ui.bean.PopBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.PopUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用油分析
 */
public class OilAnalyzeActivity extends BaseActivity implements View.OnClickListener, BaseView,
        ChooseAdapter.onItemClicks, SwipeRefresh.OnRefreshListener {
    Button look;
    MyListView oilAnalyzeList;
    TextView addOilCard;
    TextView addOilFeel;
    TextView analyze;
    TextView oilCard;
    TextView Car;
    TextView time;
    TextView location;
    LinearLayout title;
    TableRow steal;
    TableRow dates;
    TableRow lpns;
    TextView datedetail;
    TextView lpndetail;
    ScrollView sviewOilAnalyze;
    SwipeRefresh idSwipeLy;
    TableRow locatons;
    LinearLayout llOilCard;
    LinearLayout llOilGan;

    /**
     * Refuel detail rows backing the list adapter; the adapter holds this same list, so it is
     * cleared and filled in place, never replaced.
     */
    private List<OilAnalyze.InfoEntity.FuelingOilDetailEntity> data;
    /**
     * Abnormal-consumption records from every page loaded so far, passed to the chart screen under
     * the "list" extra.
     */
    private ArrayList<OilAnalyze.InfoEntity.AbnormalConsumingOilEntity> oils;

    private OilAnalyzeAdapter adapter;
    private OilAnalyzePresenter mPresenter;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * REFRESH or LOAD, the kind of the latest request; notifyData and setData use it to decide
     * between replacing and appending. Being static, it is shared by all instances of the
     * activity.
     */
    private static int mCurrent = -1;
    /**
     * Page size as text; request and notifyData parse it, so a page of 10 rows means more may
     * follow.
     */
    private static final String size = "10";
    private String lpn;
    private int mPage = 1;
    /**
     * True while more pages may exist; refresh sets it and a short, empty or missing page clears
     * it.
     */
    private boolean flag = false;
    /**
     * The four anomaly flags behind the summary text: a refuel difference of 10 or more either
     * way, an abnormal-consumption value above the stored threshold, a card amount of 0, and a
     * sensor amount of -1.
     */
    private boolean addOil = false;
    private boolean stealOil = false;
    private boolean sence = false;
    private boolean money = false;
    /**
     * Date-range choice from the dates pop-up: "1", "2" or "3"; "2" is the starting choice.
     */
    private String type = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_analyze);
        // Must come before initData and initEvent, which use the bound fields straight away.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.oil_analyze_title, R.mipmap.back);

        initData();
        initEvent();
    }

    /**
     * The adapter is built over data before anything is loaded, so notifyDataSetChanged later
     * redraws the same list. With no "lpn" extra, the plate list is fetched first, and setData
     * then picks a plate and refreshes. Otherwise the plate is shown and the first page is
     * requested at once.
     */
    public void initData() {
        data = new ArrayList<>();
        oils = new ArrayList<>();
        mPresenter = new OilAnalyzePresenterImp(this);
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        adapter = new OilAnalyzeAdapter(this, data);
        // Keeps the list from taking focus, so it does not grab the view inside the scroll view.
        oilAnalyzeList.setFocusable(false);
        oilAnalyzeList.setAdapter(adapter);
        lpn = getIntent().getStringExtra("lpn");

        if (TextUtils.isEmpty(lpn)) {
            mGetOnlyLpnPre.getOnlyLpn(true);
        } else {
            Car.setText(lpn);
            lpndetail.setText(lpn);
            refresh();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        llOilCard.setOnClickListener(this);
        llOilGan.setOnClickListener(this);
        steal.setOnClickListener(this);
        look.setOnClickListener(this);
        lpns.setOnClickListener(this);
        dates.setOnClickListener(this);
        location.setOnClickListener(this);
        locatons.setOnClickListener(this);
        oilAnalyzeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                item(position);
            }
        });
        idSwipeLy.setOnRefreshListener(this);
        // Detects a drag that ends at the bottom of the scroll view and loads the next page then.
        // Returning false leaves the touch events to the ScrollView, so scrolling still works.
        sviewOilAnalyze.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {//判断触摸事件
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Counts move events, so a plain tap (down then up with no move) never
                        // triggers loading.
                        index++;
                        break;
                }

                // s reduces to v.getHeight() + v.getScrollY(), the bottom of the visible area.
                // With content height 1800, view height 1000 and scroll 800, s is 1800, which is
                // not less than h, so the next page is requested. mPage is raised before load even
                // when flag is false.
                if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {
                    index = 0;//重置移动次数
                    //得到当前所的容器的高度
                    int h = ((ScrollView) v).getChildAt(0).getMeasuredHeight();
                    //计算当前可见区域底部的位置
                    int s = h - (h - (v.getHeight() + v.getScrollY()));
                    if (h <= s) {//表明滑动到了底部
                        mPage++;
                        load(mPage);
                    }
                }
                return false;
            }
        });
    }

    private int index = 0;//计数器

    /**
     * Starts over at page 1 and re-enables paging. With no plate yet, it only stops the swipe
     * spinner, since there is nothing to request.
     */
    public void refresh() {
        if (!TextUtils.isEmpty(lpn)) {
            mCurrent = REFRESH;
            mPage = 1;
            flag = true;
            request(1);
        } else {
            idSwipeLy.setRefreshing(false);
        }
    }

    /**
     * Only sends a request while flag shows more pages may exist; otherwise it just shows the
     * finished toast.
     */
    private void load(int page) {
        if (!TextUtils.isEmpty(lpn)) {
            if (flag) {
                mCurrent = LOAD;
                request(page);
            } else {
                showToast(this, "加载完成", 3000);
            }
        }
    }

    /**
     * 网络请求
     *
     * @param page
     */
    private void request(int page) {
        // Row offset for the page: page 3 with size 10 gives (3 - 1) * 10 = 20.
        String offset = "" + (page - 1) * Integer.parseInt(size);
        // Each type picks a different start from DateUtil, with the end always DateUtil.lastDay().
        // A type outside "1" to "3" sends no request.
        if ("1".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.beforeDay(), DateUtil.lastDay(), offset, size);
        } else if ("2".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.lastWeek(), DateUtil.lastDay(), offset, size);
        } else if ("3".equals(type)) {
            mPresenter.getOilAnalyze(lpn, DateUtil.lastMonth(), DateUtil.lastDay(), offset, size);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.steal:
                // Opens the chart only when the stolen-oil flag is set, whereas look opens it
                // every time. Both pass the plate, all abnormal records loaded so far, the current
                // page, the flag and the range type.
                if (stealOil) {
                    Intent intent = new Intent(this, OilWearChartActivity.class);
                    intent.putExtra("lpn", lpn);
                    intent.putParcelableArrayListExtra("list", oils);
                    intent.putExtra("page", mPage);
                    intent.putExtra("isSteal", stealOil);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
            case R.id.look:
                Intent intent = new Intent(this, OilWearChartActivity.class);
                intent.putExtra("page", mPage);
                intent.putExtra("lpn", lpn);
                intent.putParcelableArrayListExtra("list", oils);
                intent.putExtra("isSteal", stealOil);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.dates:
                ArrayList<PopBean> list = new ArrayList<>();
                list.add(new PopBean("1", "一天内"));
                list.add(new PopBean("2", "一周内"));
                list.add(new PopBean("3", "一月内"));

                // Each choice sets type to its id and reloads from page 1 with the new date range.
                popUtil = PopUtil.getInstance(this, dates, dates.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, list);
                popUtil.show();
                popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                    @Override
                    public void onClick(PopUtil popUtil, PopBean bean) {
                        datedetail.setText(bean.getName());

                        type = bean.getId();
                        refresh();
                        OilAnalyzeActivity.this.popUtil.dismiss();
                    }
                });

                break;
            case R.id.ll_oil_card:
            case R.id.ll_oil_gan:
                // Opens the replay page around the refuel time currently shown, which item last
                // set.
                String s = time.getText().toString();
                L.e("time", s);
                webRequest(s);
                break;
            case R.id.locatons:
            case R.id.location:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(location.getText());
                builder.setTitle("地址");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            // With no plates cached, it fetches them instead. setData then opens the picker, since
            // a plate is already set.
            case R.id.lpns:
                if (carList.size() > 0) {
                    popUtil = PopUtil.getInstance(this, lpns, lpns.getWidth(), 500, carList);
                    popUtil.show();
                    popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                        @Override
                        public void onClick(PopUtil popUtil, PopBean bean) {
                            lpndetail.setText(bean.getName());
                            lpn = bean.getName();
                            refresh();
                            OilAnalyzeActivity.this.popUtil.dismiss();
                        }
                    });
                } else {
                    mGetOnlyLpnPre.getOnlyLpn(true);
                }
                break;
        }
    }

    /**
     * 网页切换
     *
     * @param time
     */
    private void webRequest(String time) {
        // Brackets the shown time by shifting it +60 and -60 through DateUtil.operationTime. If
        // either shift or the plate comes back empty, nothing opens, as with the no-data
        // placeholder text.
        String endTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", 1 * 60);
        String startTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", -1 * 60);
        String lpnS = lpndetail.getText().toString();
        if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(lpnS)) {
        } else {
            L.e("endTime", endTime);
            L.e("startTime", startTime);
            startActivity(new Intent(OilAnalyzeActivity.this, WebActivity.class)
                    .putExtra("url", "http://replay.example/tc_vsmp/mapreplay/index.html?lpn=" + lpnS + "&startTime="
                            + startTime + "&endTime=" + endTime + "&point=1").putExtra("boo", true)
                    .putExtra("lpn", lpnS));
        }
    }

    private GetOnlyLpnPre mGetOnlyLpnPre;
    private PopUtil popUtil;
    /**
     * Picker entries built from plate lists; each entry's id is its index text and its name is the
     * plate.
     */
    ArrayList<PopBean> carList = new ArrayList<>();

    /**
     * Receives results from both presenters. null hides the header. An OilAnalyze with info fills
     * the header and goes to notifyData. An OilAnalyze without info ends paging and, on a refresh,
     * resets the list, the flags and the summary to their empty state. An OnlyLpnBean fills
     * carList.
     */
    @Override
    public void setData(Object result) {
        if (result == null) {
            title.setVisibility(View.GONE);
            return;
        }
        if (result instanceof OilAnalyze) {
            OilAnalyze analyze = (OilAnalyze) result;
            if (analyze.getInfo() != null) {
                title.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(analyze.getInfo().getOilCardNumber())) {
                    oilCard.setText("现金加油");
                } else {
                    oilCard.setText(analyze.getInfo().getOilCardNumber());
                }
                Car.setText(analyze.getInfo().getLpn());

                notifyData(analyze.getInfo());

            } else {
                flag = false;
                if (mCurrent == REFRESH) {
                    data.clear();
                    oils.clear();
                    addOil = false;
                    stealOil = false;
                    sence = false;
                    money = false;
                    adapter.notifyDataSetChanged();
                    idSwipeLy.setRefreshing(false);
                    title.setVisibility(View.GONE);

                    oilCard.setText("暂无数据");
                    addOilCard.setText("0L");
                    addOilFeel.setText("0L");
                    location.setText("暂无数据");
                    time.setText("暂无数据");
                    T.showShort(this, "暂无此车辆用油信息");
                    this.analyze.setText("无异常行为");
                    this.analyze.setTextColor(getResources().getColor(R.color.gray5));
                }

                // Shown for every empty result, on a load as well as a refresh.
                T.showShort(this, "暂无该车辆用油分析");

            }
        } else if (result instanceof OnlyLpnBean) {
            // With no plate chosen yet, the first plate in the list becomes current and is loaded.
            // Once a plate is set, a plate list instead opens the picker so the user can switch.
            if (TextUtils.isEmpty(lpn)) {
                OnlyLpnBean lpnBean = (OnlyLpnBean) result;
                if (lpnBean.getInfo() == null || lpnBean.getInfo().size() == 0) {
                    title.setVisibility(View.GONE);
                    T.showShort(this, "暂无车辆信息");
                } else {
                    lpn = lpnBean.getInfo().get(0).getLicensePlateNumber();
                    lpndetail.setText(lpn);
                    oilCard.setText("暂无数据");
                    Car.setText(lpn);
                    for (int i = 0; i < lpnBean.getInfo().size(); i++) {
                        carList.add(new PopBean(i + "", lpnBean.getInfo().get(i).getLicensePlateNumber()));
                    }
                    refresh();
                }
            } else {
                OnlyLpnBean lpnBean = (OnlyLpnBean) result;
                if (lpnBean.getInfo() == null || lpnBean.getInfo().size() == 0) {
                    T.showShort(this, "暂无车辆信息");
                } else {
                    for (int i = 0; i < lpnBean.getInfo().size(); i++) {
                        carList.add(new PopBean(i + "", lpnBean.getInfo().get(i).getLicensePlateNumber()));
                    }

                    popUtil = PopUtil.getInstance(this, lpns, lpns.getWidth(), 500, carList);
                    popUtil.show();
                    popUtil.setListener(new PopUtil.OnDatePopClickListener() {
                        @Override
                        public void onClick(PopUtil popUtil, PopBean bean) {
                            lpndetail.setText(bean.getName());
                            lpn = bean.getName();
                            refresh();
                            OilAnalyzeActivity.this.popUtil.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Merges one page of results into the screen state and recomputes the summary. An empty detail
     * list is handled apart and returns early. Otherwise rows are replaced on REFRESH or appended
     * on LOAD, the new rows are scanned for anomalies, and the summary is rebuilt from all four
     * flags.
     */
    public void notifyData(OilAnalyze.InfoEntity info) {

        // No refuel rows on this page. A refresh clears everything, but abnormal records can still
        // raise the stolen-oil alarm. A load ends paging and rebuilds the summary from the flags
        // kept so far.
        if (info.getFuelingOilDetail().size() == 0) {
            switch (mCurrent) {
                case REFRESH:
                    data.clear();
                    oils.clear();
                    addOil = false;
                    stealOil = false;
                    sence = false;
                    money = false;
                    adapter.notifyDataSetChanged();
                    idSwipeLy.setRefreshing(false);
                    title.setVisibility(View.GONE);
                    addOilCard.setText("0L");
                    addOilFeel.setText("0L");

                    oilCard.setText("暂无数据");
                    location.setText("暂无数据");
                    time.setText("暂无数据");
                    T.showShort(this, "暂无此车辆用油信息");
                    if (info.getAbnormalConsumingOil().size() > 0) {
                        oils.addAll(info.getAbnormalConsumingOil());
                        if (!stealOil) {
                            // The threshold is read from stored settings under "TouOil". When it
                            // is empty, no alarm is raised; otherwise the first value above it
                            // sets the flag and ends the scan.
                            String warm = SP.getWarm(this, "TouOil");
                            if (!TextUtils.isEmpty(warm)) {
                                for (int i = 0; i < info.getAbnormalConsumingOil().size(); i++) {
                                    if (info.getAbnormalConsumingOil().get(i).getValue() > Double.valueOf(warm)) {
                                        stealOil = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (stealOil) {
                            analyze.setText("有油量报警");
                            analyze.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            analyze.setText("无异常行为");
                            analyze.setTextColor(getResources().getColor(R.color.gray5));
                        }

                    } else {
                        analyze.setText("无异常行为");
                        analyze.setTextColor(getResources().getColor(R.color.gray5));
                    }

                    break;
                case LOAD:
                    flag = false;
                    if (info.getAbnormalConsumingOil().size() > 0) {
                        oils.addAll(info.getAbnormalConsumingOil());
                        if (!stealOil) {
                            String warm = SP.getWarm(this, "TouOil");
                            if (!TextUtils.isEmpty(warm)) {
                                for (int i = 0; i < info.getAbnormalConsumingOil().size(); i++) {
                                    if (info.getAbnormalConsumingOil().get(i).getValue() > Double.valueOf(warm)) {
                                        stealOil = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!addOil && !stealOil && !money && !sence) {
                        analyze.setText("无异常行为");
                        analyze.setTextColor(getResources().getColor(R.color.gray5));
                    } else {
                        String s = "";
                        if (addOil) {//加油异常
                            s += "加油异常,";
                        }
                        if (stealOil) {//盗油异常
                            s += "有油量报警,";
                        }
                        if (money) {
                            s += "现金加油,";
                        }
                        if (sence) {
                            s += "油感故障,";
                        }
                        // At least one flag is set, so s ends with a comma, and this drops it:
                        // addOil and money give "A,C," which becomes "A,C".
                        s = s.substring(0, s.length() - 1);
                        analyze.setText(s);
                        analyze.setTextColor(getResources().getColor(R.color.red));
                    }
                    showToast(this, "加载完成", 3000);
                    break;
            }
            return;
        }

        // A page shorter than the page size is the last one, so no more pages are requested.
        if (info.getFuelingOilDetail().size() < Integer.parseInt(size)) {
            flag = false;
        }
        switch (mCurrent) {
            case REFRESH:
                idSwipeLy.setRefreshing(false);
                data.clear();
                oils.clear();
                data.addAll(info.getFuelingOilDetail());
                if (info.getAbnormalConsumingOil().size() > 0) {
                    oils.addAll(info.getAbnormalConsumingOil());
                }
                // A refresh forgets anomalies found for the previous plate or range before the new
                // rows are scanned.
                addOil = false;
                stealOil = false;
                sence = false;
                money = false;
                break;
            case LOAD:
                if (info.getAbnormalConsumingOil().size() > 0) {
                    oils.addAll(info.getAbnormalConsumingOil());
                }
                data.addAll(info.getFuelingOilDetail());
                break;
        }
        adapter.notifyDataSetChanged();
        // Only the rows of this page are scanned, and each flag, once set, stays set. item(i)
        // shows the first row with a refuel difference of 10 or more, for example 12.0 or -15.0.
        // With no such row, row 0 is shown.
        if (!addOil || !sence || !money) {
            for (int i = 0; i < info.getFuelingOilDetail().size(); i++) {
                OilAnalyze.InfoEntity.FuelingOilDetailEntity entity = info.getFuelingOilDetail().get(i);
                if (!sence && entity.getOilSensorAddAmount() == -1) {//感应
                    sence = true;
                }
                if (!money && entity.getOilCardAddAmount() == 0) {//卡
                    money = true;
                }
                if (!addOil && (entity.getDiff() >= 10 || entity.getDiff() <= -10)) {//加油异常
                    addOil = true;
                    item(i);
                }
            }
            if (!addOil) {
                item(0);
            }
        }
        // The stolen-oil check covers only this page's abnormal records; the threshold text is
        // parsed as a double for each comparison.
        if (!stealOil) {
            String warm = SP.getWarm(this, "TouOil");
            if (!TextUtils.isEmpty(warm)) {
                for (int i = 0; i < info.getAbnormalConsumingOil().size(); i++) {
                    if (info.getAbnormalConsumingOil().get(i).getValue() > Double.valueOf(warm)) {
                        stealOil = true;
                        break;
                    }
                }
            }
        }
        // Labels appear in fixed order (refuel, alarm, cash, sensor) and are joined by commas. The
        // trailing comma is cut off, which is safe because this branch has at least one label.
        if (addOil || stealOil || money || sence) {
            String s = "";
            if (addOil) {//加油异常
                s += "加油异常,";
            }
            if (stealOil) {//盗油异常
                s += "有油量报警,";
            }
            if (money) {
                s += "现金加油,";
            }
            if (sence) {
                s += "油感故障,";
            }
            s = s.substring(0, s.length() - 1);
            analyze.setText(s);
            analyze.setTextColor(getResources().getColor(R.color.red));


        } else {
            analyze.setText("无异常行为");
            analyze.setTextColor(getResources().getColor(R.color.gray5));
        }
    }

    @Override
    public void item(int position) {
        OilAnalyze.InfoEntity.FuelingOilDetailEntity entity;
        entity = (OilAnalyze.InfoEntity.FuelingOilDetailEntity) adapter.getItem(position);
        DecimalFormat format = new DecimalFormat("0.00");
        addOilCard.setText(format.format(entity.getOilCardAddAmount()) + "L");
        addOilFeel.setText(format.format(entity.getOilSensorAddAmount()) + "L");
        location.setText(entity.getAddress());
        time.setText(entity.getAddOilTime());
    }

    /**
     * Pull-to-refresh goes through the same reset as a plate or range change.
     */
    @Override
    public void onRefresh() {
        refresh();
    }
}
