/*
 * Screen for one oil card: it shows the card's header data and a paged list of its fueling
 * records, with pull-to-refresh and load-more on a scroll view. The card number comes from the
 * intent. A refresh first asks the fueling presenter for page one, and the reply arrives in
 * setData; a refresh reply then starts the card-detail request, whose reply fills the header and
 * stops the spinner. Load-more asks for the next page of five until a short or empty page clears
 * the more-pages flag. Tapping a record opens a web track replay around that record's time, and
 * the bind button opens the vehicle relate screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FuelingOilDetailPresenter;
import com.torvidor.tanchengbox.presenter.OilCardDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.FuelingOilDetailPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardDetailPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.SingleFuelingOilDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;
import com.torvidor.tanchengbox.ui.bean.OilCardDetailBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 加油卡详情
 */
public class SubCardDetailActivity extends BaseActivity implements BaseView, View.OnClickListener {
    /**
     * Fields from here to tvLinkWay are filled by ButterKnife.bind in onCreate and are null before
     * that call.
     */
    TextView cardNum;
    TextView carNum;
    TextView lastMoney;
    TextView lastTime;
    TextView status;
    MyListView lvAddOilDetail;
    ScrollView oilAnalyzeSview;
    Button btnIsBind;
    SwipeRefresh idSwipeLy;
    TextView tvHolder;
    TextView tvLinkWay;
    private SingleFuelingOilDetailAdapter mSingleFuelingOilAdapter;
    /**
     * 加载
     */
    private static final int LOAD = 1;
    /**
     * 刷新
     */
    private static final int REFRESH = 0;
    /**
     * Page size for fueling requests; a reply with fewer records than this marks the last page.
     */
    private static final int size = 5;
    /**
     * Tells setData whether the incoming fueling page replaces the list (REFRESH) or is appended
     * (LOAD); being static, it is shared by all instances of this activity.
     */
    private static int mCurrent = REFRESH;
    /**
     * 加油明细页数
     */
    private int mFuelingOilPage = 1;
    /**
     * True while more fueling pages may exist; load() only requests a page when it is set, and
     * refreshList resets it.
     */
    private boolean fuelingOilFlag = true;
    public String mOilCardNumber;
    private OilCardDetailPresenter mPresenter;
    private FuelingOilDetailPresenter mFuelingOilDetailPresenter;
    private OilCardDetailBean mOilCardDetailBean;
    /**
     * List handed to the adapter; setData clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<FuelingOilDetailBean.InfoEntity> data2;
    private String mRemainAmount;
    public String mLpn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before the toolbar and initView use them, and
        // intentData must set the card number before the delayed first refresh requests records
        // for it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_sub);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(SubCardDetailActivity.this, R.string.string_sub_card_msg, R.mipmap.back);
        intentData();
        initView();
        initEvent();
    }

    /**
     * Lets onResume skip its check on the first resume, which immediately follows onCreate.
     */
    private boolean isFirst = true;


    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            // On later resumes, reacts once to the stored flag subIsRefresh: it shows the popup,
            // reloads page one and shows the spinner, then writes false back so the next resume
            // does nothing.
            Boolean booRegister = (Boolean) SP.get(getApplication(), "subIsRefresh", false);
            if (booRegister) {
                initPopup1();
                refreshList();
                setRefreshing(idSwipeLy, true);
                SP.put(SubCardDetailActivity.this, "subIsRefresh", false);
            }
        }
        isFirst = false;

    }

    /**
     * Toggles the popup: dismisses it if shown, otherwise shows it at the top of the window
     * containing the given view. Does nothing before initPopup1 has created it.
     */
    public void pupPop1(View view) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    private PopupWindow popupWindow1;

    /**
     * Builds the full-screen popup on first use only, then toggles it via pupPop1. The background
     * drawable is what lets the outside-touch setting dismiss it, and the apply button is hidden
     * but keeps its space.
     */
    private void initPopup1() {
        if (popupWindow1 == null) {

            View viewPop1 = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);//pop1的实例
            popupWindow1 = new PopupWindow(viewPop1,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            //设置每次都获得焦点
            popupWindow1.setFocusable(true);
            //设置点击外部让他消失
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            Button button = (Button) viewPop1.findViewById(R.id.applys);
            button.setVisibility(View.INVISIBLE);
            ImageView imgPopClose = (ImageView) viewPop1.findViewById(R.id.img_pop_close);
            imgPopClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击关闭
                    popupWindow1.dismiss();
                }
            });

        }
        pupPop1(btnIsBind);

    }

    private void initView() {
        data2 = new ArrayList<>();
        // Keeps the list, which sits inside the scroll view, from taking focus.
        lvAddOilDetail.setFocusable(false);
        //listView 的设置, listView嵌套在scrollView中的设置
        mSingleFuelingOilAdapter = new SingleFuelingOilDetailAdapter(this, data2);
        lvAddOilDetail.setAdapter(mSingleFuelingOilAdapter);

        // Starts the first refresh 350 ms after creation, showing the spinner before the request.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setRefreshing(idSwipeLy, true);
                refreshList();
            }
        }, 350);


    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Record taps go to webRequest with the tapped position. The swipe helper ties the refresh
        // layout to the scroll view, calling refreshList on pull-down and load on reaching the
        // bottom, with main_blue as the indicator color.
        btnIsBind.setOnClickListener(this);
        mSingleFuelingOilAdapter.setItemClick(new SingleFuelingOilDetailAdapter.onItemClicks() {
            @Override
            public void item(int position) {
                webRequest(position);
            }
        });
        SvSwipeRefreshHelper.get(this).create(idSwipeLy, oilAnalyzeSview, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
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
     * 请求轨迹回放的方法
     *
     * @param position
     */
    private void webRequest(int position) {
        // Builds a time window from the record's fueling time by passing offsets of 60 and -60 to
        // DateUtil.operationTime in the same date pattern, and opens WebActivity only if both ends
        // came back non-empty. The plate, start and end go into the replay query string and the
        // plate is also passed on its own.
        FuelingOilDetailBean.InfoEntity item = (FuelingOilDetailBean.InfoEntity) mSingleFuelingOilAdapter.getItem(position);
        String time = item.getFuelingOilTime();
        L.e("time", time);
        String endTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", 60);
        String startTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", -60);
        if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            if (item != null) {
                L.e("endTime", endTime);
                L.e("startTime", startTime);

                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", "http://replay.example/tc_vsmp/mapreplay/index.html?" +
                                "lpn=" + item.getLpn() + "&startTime=" + startTime + "&endTime=" + endTime + "&point=1")
                        .putExtra("boo", true)
                        .putExtra("lpn", item.getLpn())
                );
            }
        }
    }


    /**
     * Load-more: with more pages possible, advances the page, for example from 2 to 3, and
     * requests it. Otherwise it just stops the spinner and reports that loading is complete.
     */
    private void load() {
        mCurrent = LOAD;
        if (fuelingOilFlag) {
            mFuelingOilPage++;
            fuelingOilRequest(mFuelingOilPage);
        } else {
            setRefreshing(idSwipeLy, false);
            showToast(this, "加载完成", 3000);
        }

    }

    /**
     * Resets paging to page one with the more-pages flag set, and marks the reply as a replacement
     * for the list.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mFuelingOilPage = 1;
        fuelingOilFlag = true;
        fuelingOilRequest(mFuelingOilPage);
    }


    /**
     * 读取传入的油卡卡号
     */
    private void intentData() {
        Intent intent = getIntent();
        mOilCardNumber = intent.getStringExtra("oilCardNumber");
        L.e("tag", "mOilCardNumber" + mOilCardNumber);
    }

    /**
     * Requests the card's details through a new presenter each time, skipped when the intent
     * carried no card number; the reply comes back to setData as an OilCardDetailBean.
     */
    private void initData() {

        mPresenter = new OilCardDetailPresenterImp(this);
        if (!TextUtils.isEmpty(mOilCardNumber)) {
            mPresenter.oilCardDetail(mOilCardNumber);
        }
    }


    /**
     * Single callback for both presenters, dispatched on the runtime type. A null result only
     * stops the spinner. A card-detail bean fills the header. A fueling bean updates the list. An
     * empty string leads to the card-detail request.
     */
    @Override
    public void setData(Object object) {
        if (object == null) {
            setRefreshing(idSwipeLy, false);
            return;
        }
        if (object instanceof OilCardDetailBean) {
            mOilCardDetailBean = (OilCardDetailBean) object;
            String lpn = mOilCardDetailBean.getInfo().getLpn();
            String oilCardNumber = mOilCardDetailBean.getInfo().getOilCardNumber();
            String holder = mOilCardDetailBean.getInfo().getHolder();
            String telephone = mOilCardDetailBean.getInfo().getTelephone();
            // A missing plate or holder shows "no information"; the phone is shown only when a
            // holder exists.
            cardNum.setText(oilCardNumber);
            if (!TextUtils.isEmpty(lpn)) {
                carNum.setText(lpn);
            } else {
                carNum.setText("暂无信息");
            }

            if (!TextUtils.isEmpty(holder)) {
                tvHolder.setText(holder);
                tvLinkWay.setText(telephone);
            } else {
                tvHolder.setText("暂无信息");
                tvLinkWay.setText("暂无信息");
            }
            // The balance is shown with two decimals after the yuan sign, for example 12.5 becomes
            // "￥12.50".
            mRemainAmount = new DecimalFormat("0.00").format(mOilCardDetailBean.getInfo().getRemainAmount());
            lastMoney.setText("￥" + mRemainAmount);
            // The last fueling time is left unchanged when the server sends the literal text
            // "null".
            if (!mOilCardDetailBean.getInfo().getLastFuelingOilTime().equals("null")) {

                lastTime.setText(mOilCardDetailBean.getInfo().getLastFuelingOilTime());
            }
            // Status text other than "in normal use" is drawn in the colorPersonalBtn color.
            if (!mOilCardDetailBean.getInfo().getStatus().equals("正常使用"))
            {
                status.setTextColor(getResources().getColor(R.color.colorPersonalBtn));
            }
            status.setText(mOilCardDetailBean.getInfo().getStatus());
            mLpn = mOilCardDetailBean.getInfo().getLpn();
            // With no plate the button offers to relate a vehicle, otherwise to unbind one;
            // onClick passes this text on as the next screen's title.
            if (TextUtils.isEmpty(mLpn)) {
                btnIsBind.setText("关联车辆");
            } else {
                btnIsBind.setText("解绑车辆");
            }
            setRefreshing(idSwipeLy, false);
        } else if (object instanceof FuelingOilDetailBean) {
            FuelingOilDetailBean fuelingOilDetailBean = (FuelingOilDetailBean) object;
            // Cases 0 and 1 are REFRESH and LOAD. A refresh reply replaces the list and, through
            // initData, leads to the card-detail request whose reply stops the spinner. A load
            // reply appends and stops the spinner itself. In both cases a page shorter than five
            // clears the more-pages flag, for example three records, and an empty page clears it
            // and shows a toast.
            switch (mCurrent) {
                case 0:
                    initData();
                    if (fuelingOilDetailBean.getInfo().size() != 0) {
                        if (fuelingOilDetailBean.getInfo().size() < size) {
                            fuelingOilFlag = false;
                        }
                        data2.clear();
                        data2.addAll(fuelingOilDetailBean.getInfo());
                        mSingleFuelingOilAdapter.notifyDataSetChanged();
                    } else {
                        fuelingOilFlag = false;
                        showToast(this, "暂无加油明细", 3000);
                    }
                    break;
                case 1:
                    if (fuelingOilDetailBean.getInfo().size() != 0) {
                        if (fuelingOilDetailBean.getInfo().size() < size) {
                            fuelingOilFlag = false;
                        }
                        data2.addAll(fuelingOilDetailBean.getInfo());
                        mSingleFuelingOilAdapter.notifyDataSetChanged();
                    } else {
                        fuelingOilFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    setRefreshing(idSwipeLy, false);
                    break;
            }


        } else {
            if ("".equals(object)) {
                initData();
                setRefreshing(idSwipeLy, false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens RelateCarActivity with the card info, type 2 and the button's current text,
            // but only once card details have been loaded.
            case R.id.btn_is_bind://关联车辆  btnIsBind
                if (mOilCardDetailBean != null) {
                    startActivity(new Intent(this, RelateCarActivity.class)
                            .putExtra("bean", mOilCardDetailBean.getInfo())
                            .putExtra("type", 2)
                            .putExtra("title", btnIsBind.getText().toString()));
                }
                break;
            // Opens the recharge screen with the card info, again only once details have been
            // loaded.
            case R.id.chongzhi://充值
                if (mOilCardDetailBean != null) {
                    startActivity(new Intent(this, SubCardRechargeActivity.class)
                            .putExtra("bean", mOilCardDetailBean.getInfo()));
                }
                break;
        }
    }

    /**
     * Requests one page of fueling records from a fixed start time up to now; the offset is (page
     * - 1) * size and the count is size, so page 3 gives offset 10 and count 5. The presenter is
     * created on first use and reused. No request is made without a card number.
     */
    private void fuelingOilRequest(int page) {
        if (mFuelingOilDetailPresenter == null) {
            mFuelingOilDetailPresenter = new FuelingOilDetailPresenterImp(this);
        }
        String fuelingOilTimeStart = "2015-01-01 23:59:59";
        String fuelingOilTimeEnd = StringUtils.time(System.currentTimeMillis());
        String off = "" + (page - 1) * size;

        String off2 = "" + size;
        if (!TextUtils.isEmpty(mOilCardNumber)) {
            mFuelingOilDetailPresenter.fuelingOilDetail("", mOilCardNumber, fuelingOilTimeStart, fuelingOilTimeEnd, off, off2);
        }
    }


}
