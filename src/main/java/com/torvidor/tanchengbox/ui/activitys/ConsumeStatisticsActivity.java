/*
 * Shows a pass card's total consumption and its records for a date window. onCreate reads the
 * combo type, money and lpn from the Intent and closes the screen if any of them is missing. It
 * then labels the header and requests the list after a short delay. The window starts at one month
 * before today and runs to today. The radio buttons reset it, the date picker narrows one end, and
 * every change rewrites the date TextViews and calls requestList, which passes mLpn and those two
 * texts to the presenter. setData refills the shared list, shows or hides the empty view and stops
 * the refresh spinner.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.PassCardConsumeStatPre;
import com.torvidor.tanchengbox.presenter.imp.PassCardConsumeStatPreImp;
import com.torvidor.tanchengbox.ui.adapters.ConsumeStatisticsAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ConsumeStatisticsBean;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConsumeStatisticsActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseView {

    //toolbar
    Toolbar toolbar;
    //周，一个月，三个月的按钮
    RadioButton rbtnWeek;
    RadioButton rbtnOneMonth;
    RadioButton rbtnThreeMonth;
    //radio
    RadioGroup rgroupConsumeRecord;
    //消费统计的listview
    ListView lv;
    //开始时间
    TextView tvStartTime;
    //结束时间
    TextView tvEndTime;
    //通行卡总金额
    TextView tvMoney;
    //套餐类型
    TextView tvComboType;
    //通行卡的lpn
    TextView tvLpn;
    //消费总额
    TextView tvConsumeStatistics;
    //余额类型
    TextView tvMoneyType;
    //toolbar title
    TextView toolbarTitle;
    //刷新控件
    SwipeRefresh swipeRefresh;
    /**
     * Made visible by setData when a result has no records, and hidden again by a pull-to-refresh
     * or a non-empty result.
     */
    TextView noData;


    //时间选择弹框
    private TimePickerView pvTime;


    //查询的开始和结束日期
    private String starTime;
    /**
     * starTime and endTime are the window bounds set by initView or the radio buttons. A date
     * picked in the picker is checked against them but written only to the TextViews, so requests
     * always read the TextViews.
     */
    private String endTime;
    //1是开始时间，2是结束时间
    private int type;

    //查询车牌
    private String mLpn;

    //查询类
    private PassCardConsumeStatPre mPassCardConsumeStatPre;

    //消费记录的list
    private List<ConsumeStatisticsBean.InfoEntity.CardConsumeListEntity> mData;
    //适配器
    private ConsumeStatisticsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_statistics);
        ButterKnife.bind(this);

        //获取传来的数据：套餐类型，余额，lpn
        Intent intent = getIntent();
        // -1 marks a missing extra, because getIntExtra returns the given default when the key is
        // absent.
        int comboType = intent.getIntExtra("comboType", -1);
        String money = intent.getStringExtra("money");
        mLpn = intent.getStringExtra("lpn");

        //判断数据合法性
        if (comboType == -1 || TextUtils.isEmpty(money) || TextUtils.isEmpty(mLpn)) {
            // finish followed by return skips all further setup, so on this path no listeners,
            // adapter or presenter are created.
            finish();
            return;
        }

        //如果数据正确则继续进行其他操作

        //初始化toolbar
        initToobar();

        //根据comboType判断显示
        //A.初始化ctcc：
        //车牌，余额，显示a套餐
        //B.初始化cucc：
        //车牌，当月已消费，显示b套餐
        switch (comboType) {
            // Values 0 and 1 both show A套餐 but use different money labels; any other value leaves
            // both labels as the layout set them.
            case 0:
                tvComboType.setText("A套餐");
                tvMoneyType.setText("通行卡总额");
                break;
            case 1:
                tvComboType.setText("A套餐");
                tvMoneyType.setText("余额");
                break;

            case 2:
                tvComboType.setText("B套餐");
                tvMoneyType.setText("当月已消费");
                break;
        }
        //显示金额和lpn
        tvMoney.setText(money);
        tvLpn.setText(mLpn);

        //初始化点击事件
        initEvent();
        //初始化view
        initView();

        //初始化查询类
        mPassCardConsumeStatPre = new PassCardConsumeStatPreImp(this);
        //延迟请求列表并显示刷新状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created in onCreate, so this runs on the same looper 350 ms later
                // and reads the default dates that initView already wrote.
                requestList(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }

    private void initToobar() {
        //初始化toolbar
        //设置使用 Toolbar 来替代原始的 ActionBar
        toolbar.setTitle("");
        toolbarTitle.setText("消费统计");
        setSupportActionBar(toolbar);
        //设置返回图标
        toolbar.setNavigationIcon(R.mipmap.back);
        //设置返回按钮监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void requestList(String start, String end) {
        Log.e("tag",start+"---"+end);
        // Every request goes through here with the card's lpn; start and end are the yyyy-MM-dd
        // strings taken from the TextViews.
        mPassCardConsumeStatPre.passCardConsumeStat(mLpn, start, end);
    }

    @Override
    protected void initEvent() {
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        rgroupConsumeRecord.setOnCheckedChangeListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hiding noData before the request means it reappears only if setData receives an
                // empty list again.
                if(noData.getVisibility() == View.VISIBLE){
                    noData.setVisibility(View.GONE);
                }
                requestList(tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }
        });
    }

    /**
     * 获取当前日期 month 个月之前的日期，格式为yyyy-MM-dd
     */
    private String getDate(int month) {
        //得到当前日期
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        //时间格式化器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 0 returns today; any other value is subtracted from today as a number of months.
        if (month == 0) {
            String dateNowStr = sdf.format(d);
            return dateNowStr;
        }
        //使用Calendar得到相应的日期
        c.add(Calendar.MONTH, -month);
        // Calendar.add on MONTH keeps the day of the month but clamps it to the last day when the
        // target month is shorter.
        Date dstart = c.getTime();
        String dateStr = sdf.format(dstart);
        return dateStr;
    }

    /**
     * 初始化view
     */
    private void initView() {

        //获取开始结束时间
        starTime = getDate(1);
        // The default window runs from one month before today to today; these two fields are also
        // the bounds the picker checks against.
        endTime = getDate(0);
        tvEndTime.setText(endTime);
        tvStartTime.setText(starTime);
        //初始化日期数据
        initPopup();

        //初始化adapter
        mData = new ArrayList<>();
        // The adapter holds this same list instance, so setData must refill mData in place rather
        // than replace it.
        mAdapter = new ConsumeStatisticsAdapter(this, mData);
        lv.setAdapter(mAdapter);

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_start_time:
                // type tells the shared picker's callback which end was tapped; it has to be set
                // before show() because onTimeSelect reads it.
                type = 1;
                pvTime.show();
                break;
            case R.id.tv_end_time:
                type = 2;
                pvTime.show();
                break;
        }
    }


    /**
     * 初始化日期选择器
     */
    private void initPopup() {
        // The picker is built only once; later calls keep the existing picker and its callback.
        if (pvTime == null) {
            //开始时间
            Calendar startDate = Calendar.getInstance();
            //结束时间
            Calendar endDate = Calendar.getInstance();
            // The picker range runs from now to a hundred years ahead, and setType shows only the
            // year, month and day columns.
            endDate.add(Calendar.YEAR,100);
            //时间选择器
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String dateStr = null;
                    dateStr = DateUtil.setDateTime(date, "yyyy-MM-dd");
                    //根据type判断是设置开始还是结束时间
                    //1：开始时间，只能选择结束时间之前
                    //2：结束时间，不能晚于所设结束时间
                    if (type == 1) {
                        // A start date is accepted only when compareDate gives 1 or 0 against
                        // starTime and -1 against endTime. Otherwise a toast is shown and neither
                        // the text nor the list changes.
                        if ((DateUtil.compareDate(dateStr, starTime) == 1 || DateUtil.compareDate(dateStr, starTime) == 0)
                                && DateUtil.compareDate(dateStr, endTime) == -1) {//开始时间必须在所设时间范围内并且必须小于结束时间
                            tvStartTime.setText(dateStr);
                            //设置刷新状态
                            setRefreshing(swipeRefresh, true);
                            // The spinner is turned on first; setData turns it off when a
                            // ConsumeStatisticsBean arrives.
                            requestList(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            showToast("所选时间不在范围内");
                        }
                    } else if (type == 2) {
                        // An end date is accepted when compareDate against endTime gives -1 or 0.
                        if ((DateUtil.compareDate(dateStr, endTime) == -1 || DateUtil.compareDate(dateStr, endTime) == 0)) {//结束时间不能晚于所设结束时间
                            tvEndTime.setText(dateStr);
                            //设置刷新状态
                            setRefreshing(swipeRefresh, true);
                            requestList(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            showToast("所选时间不在范围内");
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(20)
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build();
        }
    }

    //集合radiogroup点击事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The week, one-month and three-month buttons set start to 1, 3 and 6 months before today,
        // with end set to today. Any other id keeps the previous bounds. In every case the
        // TextViews are rewritten and the list is requested again, which discards any date chosen
        // in the picker.
        switch (checkedId) {
            case R.id.rbtn_week:
                starTime = getDate(1);
                endTime = getDate(0);
                break;
            case R.id.rbtn_one_month:
                starTime = getDate(3);
                endTime = getDate(0);
                break;
            case R.id.rbtn_three_month:
                starTime = getDate(6);
                endTime = getDate(0);
                break;

        }
        tvEndTime.setText(endTime);
        tvStartTime.setText(starTime);
        setRefreshing(swipeRefresh, true);
        requestList(tvStartTime.getText().toString(), tvEndTime.getText().toString());

    }

    @Override
    public void setData(Object data) {
        if(data instanceof ConsumeStatisticsBean){
            ConsumeStatisticsBean passCardConsumeStat=(ConsumeStatisticsBean)data;
            //设置总额，列表
            tvConsumeStatistics.setText("¥"+passCardConsumeStat.getInfo().getCardConsumeTotal());
            // Clearing first means an empty result leaves the list empty instead of still showing
            // the previous window's records.
            mData.clear();
            if(passCardConsumeStat.getInfo().getCardConsumeList().size()!=0) {
                if(noData.getVisibility() == View.VISIBLE){
                    noData.setVisibility(View.GONE);
                }
                mData.addAll(passCardConsumeStat.getInfo().getCardConsumeList());
            }
            else{
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            // Only a ConsumeStatisticsBean stops the spinner; other data leaves it running.
            setRefreshing(swipeRefresh,false);
        }
    }


}
