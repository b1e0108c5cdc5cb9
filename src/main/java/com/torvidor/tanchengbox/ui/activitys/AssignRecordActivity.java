/*
 * Shows the allocation records of one card for a chosen month, with a total amount, a card-number
 * filter over the loaded rows and pull-to-refresh. initView reads the card IDs from the intent,
 * sets up the toolbar, search box, list and adapter, and starts a query from the first of the
 * current month to today. Results come back through setData, the BaseView callback, which refills
 * the shared recordLists that both the adapter and the filter read. The year/month popup and the
 * refresh gesture both re-query through getDay, which turns nowYear and nowMonth into the first
 * and last date strings of that month.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AssignRecordPre;
import com.torvidor.tanchengbox.presenter.imp.AssignRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.DistributionRecordAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.DistributionRecord;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 分配记录
 */
public class AssignRecordActivity extends BaseActivity implements BaseView {

    /**
     * These view fields are assigned directly by the view binder in this package during
     * ButterKnife.bind and set back to null by its unbind, so none of them may be used before
     * onCreate binds.
     */
    TextView txtCardNo;
    TextView txtTime;
    SwipeRefresh swipeRefresh;
    ListView listRecord;
    TextView txtMoney;
    ImageView imgNoData;
    Toolbar toolbar;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;

    private AssignRecordPre assignRecordPre;
    TextView toolbarTitle;
    LinearLayout llSearch;
    EditText edtNum;
    private DistributionRecordAdapter mAdapter;
    private String cardNo;
    private String vice_card_id;
    private String card_type;
    /**
     * Reused filter result: cleared on every edit of the search box and handed to the adapter
     * while the box holds text.
     */
    private List<DistributionRecord.InfoBean.Record> mSearchData = new ArrayList<>();
    /**
     * The rows of the last load. setData clears and refills this same list rather than replacing
     * it, so the adapter and the search filter keep pointing at current data.
     */
    private List<DistributionRecord.InfoBean.Record> recordLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_record);
        // Must come after setContentView, because the lookups search the inflated layout, and
        // before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("分配记录");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The single item from menu_txt is relabelled as search. Tapping it only reveals the
        // search row, and returning false leaves the event unconsumed.
        toolbar.inflateMenu(R.menu.menu_txt);
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("搜索");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        llSearch.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the filter from scratch. Any record whose oil card number
                // contains the typed text anywhere is kept; for example, 12 keeps both 1123 and
                // 9120. When nothing is loaded, the adapter is left as it was. Clearing the box
                // restores the full list.
                mSearchData.clear();
                if (s.length() > 0) {
                    String key = s.toString();
                    if (recordLists != null && recordLists.size() != 0) {
                        for (int i = 0; i < recordLists.size(); i++) {
                            if (recordLists.get(i).getOilCardNumber().contains(key)) {
                                mSearchData.add(recordLists.get(i));
                            }
                        }
                        mAdapter.setData(mSearchData);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mAdapter.setData(recordLists);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        if (getIntent() != null) {
            cardNo = getIntent().getStringExtra("card_id");
            vice_card_id = getIntent().getStringExtra("vice_card_id");
            card_type = getIntent().getStringExtra("card_type");
        }
        // Card type 1 displays card_id and any other type displays vice_card_id, but every query
        // sends both IDs along with the type.
        if (card_type.equals("1")) {
            txtCardNo.setText(cardNo);
        } else {
            txtCardNo.setText(vice_card_id);
        }

        // Holds 12 down to 1, the month wheel's items for any year other than the current one.
        entireMonths = new ArrayList<>();
        int m = 12;
        entireMonths.add(m+"");
        while (m > 1) {
            m--;
            entireMonths.add("" + m);
        }
        // Starting at the current month means a refresh before any popup choice re-queries this
        // month.
        nowYear = DateUtil.getYear() + "";
        nowMonth = DateUtil.getMonth() + "";
        recordLists = new ArrayList<>();
        // The adapter exists before the first query, so setData always has one to fill.
        mAdapter = new DistributionRecordAdapter(this);
        mAdapter.setData(recordLists);
        listRecord.setAdapter(mAdapter);
        assignRecordPre = new AssignRecordPreImp(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = simpleDateFormat.format(new Date());
        // The first load ends at today's yyyy-MM-dd. Refresh and popup queries instead end on the
        // month's last day from getDay.
        assignRecordPre.getAssignRecord(card_type, cardNo, vice_card_id,
                getDay(DateUtil.getYear(), DateUtil.getMonth(), true), nowTime);

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                assignRecordPre.getAssignRecord(card_type,
                        cardNo, vice_card_id, getDay(Integer.parseInt(nowYear),
                                Integer.parseInt(nowMonth), true), getDay(Integer.parseInt(nowYear),
                                Integer.parseInt(nowMonth), false));
            }
        });
    }

    /**
     * A DistributionRecord replaces the rows, shows the empty image only when the list is empty
     * and prints the total with two decimals (1234.5 becomes 1234.50). A String acts only when it
     * equals the 数据为空 message, clearing the rows and showing a zero total. Those two cases stop
     * the refresh spinner; any other string or object changes nothing and does not stop it.
     */
    @Override
    public void setData(Object object) {
        if (object instanceof DistributionRecord) {
            DistributionRecord distributionRecord = (DistributionRecord) object;
            recordLists.clear();
            recordLists.addAll(distributionRecord.getInfo().getList());
            mAdapter.setData(recordLists);
            if (distributionRecord.getInfo().getList().size() > 0) {
                imgNoData.setVisibility(View.GONE);
            } else {
                imgNoData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            DecimalFormat df = new DecimalFormat("0.00");
            txtMoney.setText("分配总额：" + df.format(distributionRecord.getInfo().getTotalAmount()));
            swipeRefresh.setRefreshing(false);
        } else if (object instanceof String) {
            if (String.valueOf(object).equals("数据为空")) {
                recordLists.clear();
                mAdapter.setData(recordLists);
                imgNoData.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                txtMoney.setText("分配总额：0");
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    public void onViewClicked(View view) {
        // The year chooser row is the only view whose clicks the binder routes here.
        switch (view.getId()) {
            case R.id.ll_choose_year:
                showTimePopup();
                break;
        }
    }

    /**
     * A new popup is built and stored here on each opening. years and months are rebuilt then too,
     * while entireMonths is filled once in initView.
     */
    private PopupWindow timePopup;
    private List<String> years;
    private List<String> months;
    private String nowYear;
    private String nowMonth;
    private List<String> entireMonths;

    //选择年月的popup
    private void showTimePopup() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.choose_year_month_popup_layout, null);

        timePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        final LoopView loopYear = (LoopView) view.findViewById(R.id.loop_year);
        final LoopView loopMonth = (LoopView) view.findViewById(R.id.loop_month);

        loopYear.setCenterTextColor(Color.parseColor("#333333"));
        loopYear.setOuterTextColor(Color.parseColor("#767777"));
        loopYear.setTextSize(16);
        loopYear.setNotLoop();
        loopYear.setCurrentPosition(0);

        loopMonth.setCenterTextColor(Color.parseColor("#333333"));
        loopMonth.setOuterTextColor(Color.parseColor("#767777"));
        loopMonth.setTextSize(16);
        loopMonth.setNotLoop();
        loopMonth.setCurrentPosition(0);

        years = new ArrayList<>();
        months = new ArrayList<>();
        years.clear();
        months.clear();
        int year = DateUtil.getYear();
        nowYear = DateUtil.getYear() + "";
        years.add(year + "");
        // Lists the current year first and then every year down to 1990 inclusive.
        while (year > 1990) {
            year--;
            years.add(year + "");
        }

        int month = DateUtil.getMonth();
        nowMonth = DateUtil.getMonth() + "";
        months.add(month + "");
        // For the current year, only months that have begun are offered: a current month of 5
        // gives 5, 4, 3, 2, 1.
        while (month > 1) {
            month--;
            months.add(month + "");
        }
        loopYear.setItems(years);
        loopMonth.setItems(months);

        //加载Loopview的同时更新月份数据
        loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(years.get(index))) {
                    nowYear = years.get(index);
                    if (!nowYear.equals(DateUtil.getYear() + "")) {
                        loopMonth.setItems(entireMonths);
                    } else {
                        loopMonth.setItems(months);
                    }
                }
            }
        });
        loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is looked up in whichever list the month wheel currently shows. It
                // uses the same current-year test as the year listener, so the two tests must stay
                // in step.
                if (nowYear.equals(DateUtil.getYear() + "")) {
                    nowMonth = months.get(index);
                } else {
                    nowMonth = entireMonths.get(index);
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePopup != null) {
                    timePopup.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label shows the month unpadded, while getDay pads it for the query. The
                // query spans the chosen month from day 01 to its last day.
                txtTime.setText(nowYear + "-" + nowMonth);
                assignRecordPre.getAssignRecord(card_type,
                        cardNo, vice_card_id, getDay(Integer.parseInt(nowYear),
                                Integer.parseInt(nowMonth), true), getDay(Integer.parseInt(nowYear),
                                Integer.parseInt(nowMonth), false));
                if (timePopup != null) {
                    timePopup.dismiss();
                }
            }
        });
        // The popup fills the parent in both directions and is shown anchored below the card
        // number text.
        timePopup.showAsDropDown(txtCardNo);
    }

    //获取月份第一天和最后一天
    private String getDay(int year, int month, boolean isBegin) {
        String monthDay = month + "";
        boolean isLeapYear = false;
        if (month < 10) {
            monthDay = "0" + month;
        }

        String beginDay = "";
        if (isBegin) {
            beginDay = "01";
        } else {

            if (month == 1 || month == 3 || month == 5 || month == 7
                    || month == 8 || month == 10 || month == 12) {
                beginDay = "31";
            } else if (month == 2) {
                if ((year % 4 == 0 && year % 100 != 0)
                        || (year % 4 == 0 && year % 400 == 0)) {
                    isLeapYear = true;
                }
                if (isLeapYear) {
                    beginDay = "29";
                } else {
                    beginDay = "28";
                }
            } else {
                beginDay = "30";
            }
        }
        return year + "-" + monthDay + "-" + beginDay;
    }
}
