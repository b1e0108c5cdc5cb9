/*
 * Lets the user pick a vehicle plate and a start and end time, then opens WebActivity with a
 * replay page url built from those three texts. Plates are loaded on demand: a tap on the plate
 * row with nothing loaded asks GetOnlyLpnPreImp for them, and setData fills popData and shows a
 * bottom popup whose search box filters the list into mSearchData. One shared TimePickerView
 * serves both time rows, with type recording which row opened it. Picked dates are kept both as
 * display text and as the millisecond values startTimeL and endTimeL, which webRequest checks.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.presenter.imp.GetOnlyLpnPreImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseStringPopAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 轨迹回放
 */
public class PathQueryActivity extends BaseActivity implements BaseView, View.OnClickListener, ChooseStringPopAdapter.onItemClicks, TextWatcher {

    /**
     * These view fields are written by PathQueryActivity$$ViewBinder during ButterKnife.bind and
     * set back to null by its unbind; they are package-private because the binder assigns them
     * directly.
     */
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    TextView tvLpn;
    ImageView ivDownJiantou;
    LinearLayout llLpn;
    TextView tvStartTime;
    ImageView imgStartJiantou;
    RelativeLayout rlStar;
    TextView tvEndTime;
    ImageView imgEndJiantou;
    RelativeLayout rlEnd;
    AppBarLayout appBarLayout;
    Button btnNext;
    /**
     * Plate entries from the last non-empty OnlyLpnBean response; popData holds their license
     * plate strings in the same order and is what the popup shows when the search box is empty.
     */
    private List<OnlyLpnBean.InfoEntity> list = new ArrayList<OnlyLpnBean.InfoEntity>();
    private List<String> popData = new ArrayList<String>();
    private PopupWindow popupWindow;
    private TimePickerView pvTime;
    private GetOnlyLpnPre mGetOnlyLpnPre;
    private Animation mRotate;  //弹出所有车辆的下拉箭头动画
    private ChooseStringPopAdapter mChooseStringPopAdapter;
    /**
     * Records which time row opened the picker: 1 for start, 2 for end. onTimeSelect ignores a
     * pick for any other value.
     */
    private int type;
    private EditText etSearch;
    private String mLpn;
    /**
     * Plates from popData that contain the current search text, in popData order; item reads from
     * this list instead of popData whenever the search box is not empty.
     */
    private List<String> mSearchData = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path_query);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "轨迹回放", R.mipmap.back);
        Intent intent = getIntent();
        if (intent != null) {
            // A plate passed in by the caller preselects the vehicle; without it tvLpn keeps the
            // text the layout gives it.
            mLpn = intent.getStringExtra("lpn");    //传入的车牌号
        }
        initView();
    }

    private void allCarRequest() {
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        mGetOnlyLpnPre.getOnlyLpn(true);
    }

    /**
     * Millisecond values behind the two time texts. webRequest compares these, not the text, so
     * every place that changes a time text also updates the matching value.
     */
    private Long startTimeL;
    private Long endTimeL;

    private void initView() {
        if (!TextUtils.isEmpty(mLpn)) {
            tvLpn.setText(mLpn);
        }
        // Defaults the range to today. For example, at 14:30:15 the start shows today's date with
        // 00:00:00 and the end shows 14:30:15.
        Date date = new Date();
        tvStartTime.setText(DateUtil.setDateTime(date, "yyyy-MM-dd 00:00:00"));
        tvEndTime.setText(DateUtil.setDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only hour, minute and second are zeroed, so startTimeL still carries the current
        // millisecond and sits up to 999 ms after midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTimeL = calendar.getTimeInMillis();
        endTimeL = date.getTime();
        // The same rotate animation is used by the plate row click and by the popup dismiss.
        // Toggling fillAfter each time makes the arrow alternate between staying rotated and
        // returning.
        mRotate = AnimationUtils.loadAnimation(this, R.anim.jiantou_retate);
        mRotate.setInterpolator(new LinearInterpolator());  //旋转动画
        // The time picker is built here before any row can be tapped, because onClick calls
        // pvTime.setDate and show without a null check.
        initPopup();
        rlStar.setOnClickListener(this);
        rlEnd.setOnClickListener(this);
        llLpn.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void setData(Object data) {
        // Only a non-empty plate list replaces list and popData and opens the popup; an empty or
        // null info list leaves the previous plates in place and shows nothing.
        if (data instanceof OnlyLpnBean) {
            OnlyLpnBean bean = ((OnlyLpnBean) data);
            if ((bean.getInfo() != null && bean.getInfo().size() != 0)) {
                list.clear();
                popData.clear();
                list.addAll(bean.getInfo());
                for (int i = 0; i < list.size(); i++) {
                    popData.add(list.get(i).getLicensePlateNumber());
                }
                initCarPop(popData);
            }
        }
    }

    //我的车辆
    private void initCarPop(List<String> list) {
        // The popup, its adapter and etSearch are created only on the first call. Later calls just
        // toggle it through pupPop, so the list argument is read only that first time.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popwindow_new_choose, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ListView lvPopChoose = (ListView) view.findViewById(R.id.lv_popwindow_choose);
            ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
            etSearch = (EditText) view.findViewById(R.id.et_search);
            etSearch.addTextChangedListener(this);
            mChooseStringPopAdapter = new ChooseStringPopAdapter(this, list);
            lvPopChoose.setAdapter(mChooseStringPopAdapter);
            mChooseStringPopAdapter.setItemClick(this);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // A row tap passes the position to item, which resolves it against popData or
            // mSearchData depending on the search text, then closes the popup.
            lvPopChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    item(position);
                    popupWindow.dismiss();
                }
            });

            // Every dismissal, whether by close button, row tap or outside tap, flips the arrow
            // back, mirroring the flip done when the plate row was tapped.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mRotate.setFillAfter(!mRotate.getFillAfter());
                    ivDownJiantou.startAnimation(mRotate);
                }
            });
        }
        pupPop(llLpn);
    }

    /**
     * Shows the popup at the bottom of v's window when it is hidden and dismisses it when it is
     * visible; before the popup exists it does nothing.
     */
    public void pupPop(View v) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    //初始化选择时间精确
    private void initPopup() {
        if (pvTime == null) {
            // The selectable range runs from one year before now to the moment the picker is
            // built, and both ends stay fixed afterwards.
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -1);
            Calendar endDate = Calendar.getInstance();

            pvTime = new TimePickerBuilder(PathQueryActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String timeText = DateUtil.setDateTime(date, "yyyy-MM-dd HH:mm:ss");
                    if (type == 1) {
                        tvStartTime.setText(timeText);
                        startTimeL = date.getTime();
                    } else if (type == 2) {
                        endTimeL = date.getTime();
                        tvEndTime.setText(timeText);

                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_lpn:
                // The arrow flips before it is known whether plates are loaded; if popData is
                // empty, the popup appears only after setData receives plates.
                mRotate.setFillAfter(!mRotate.getFillAfter());
                ivDownJiantou.startAnimation(mRotate);

                if (popData != null && popData.size() != 0) {
                    initCarPop(popData);
                } else {
                    allCarRequest();
                }
                break;
            case R.id.rl_star:
                type = 1;
                try {
                    // Presets the picker to the time currently shown. If the text does not parse,
                    // the exception is printed and the picker keeps its last date.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tvStartTime.getText().toString());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvTime.setDate(calendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                pvTime.show();
                break;
            case R.id.rl_end:
                type = 2;
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tvEndTime.getText().toString());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvTime.setDate(calendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                pvTime.show();
                break;
            case R.id.btn_next:
                webRequest();
                break;
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a message and stops. For
     * example, a start of 08:00 and an end of 07:00 fails the ordering check before the interval
     * check is reached.
     */
    private void webRequest() {
        String lpn = tvLpn.getText().toString();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        if ("请选择车牌号".equals(lpn)) {
            showToast(getApplicationContext(), "请选择车辆", 3000);
        } else if ("请选择开始时间".equals(startTime)) {
            showToast(getApplicationContext(), "请选择开始时间", 3000);
        } else if ("请选择结束时间".equals(endTime)) {
            showToast(getApplicationContext(), "请选择结束时间", 3000);
        } else if (endTimeL < startTimeL) {
            showToast(getApplicationContext(), "结束时间必须大于开始时间", 3000);
        } else if (DateUtil.getNum(endTimeL, startTimeL) > 24.0f) {
            showToast(getApplicationContext(), "时间间隔需在一天以内", 3000);
        } else {
            L.e("startTime", startTime);
            L.e("endTime", endTime);
            // The plate and both time texts go into the url query exactly as shown on screen. The
            // plate is also passed separately under lpn, along with boo set to true.
            startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://replay-host.example/tc_vsmp/mapreplay/index.html?lpn=" + lpn + "&startTime=" + startTime + "&endTime=" + endTime).putExtra("boo", true).putExtra("lpn", lpn));
        }
    }

    @Override
    public void item(int position) {
        // The popup list shows mSearchData whenever the box has text, so the position must be read
        // from that list then. For example, with plates A1, B2, A3 and the search A, position 1
        // gives A3.
        if (etSearch.getText().toString().isEmpty()) {
            tvLpn.setText(popData.get(position));
        } else {
            tvLpn.setText(mSearchData.get(position));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering is a plain substring match over popData, rebuilt from scratch on each edit;
        // clearing the box hands popData back to the adapter.
        mSearchData.clear();
        if (s.length() > 0) {
            String trim = s.toString();
            if (popData != null && popData.size() != 0) {
                for (int i = 0; i < popData.size(); i++) {
                    if (popData.get(i).contains(trim)) {
                        mSearchData.add(popData.get(i));
                    }
                }
                mChooseStringPopAdapter.setData(mSearchData);
            }
        } else {
            mChooseStringPopAdapter.setData(popData);
        }
    }
}
