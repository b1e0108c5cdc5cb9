/*
 * Shows one oil card's details above a paged list of its recharge records, with pull-to-refresh
 * and load-more. onCreate reads the card number from the intent, binds the views, sets up the
 * adapter and swipe helper, and 350 ms later requests page 1. The presenters report back through
 * setData, which branches on the result's type. A recharge result in refresh mode then starts the
 * card detail query, and that detail result stops the spinner. mCurrent records whether the
 * pending request replaces or extends the list. rechargeFlag blocks further loads once a page
 * comes back short.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OilCardDetailPresenter;
import com.torvidor.tanchengbox.presenter.RechargeDetailPresenter;
import com.torvidor.tanchengbox.presenter.imp.OilCardDetailPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.RechargesDetailPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.SingleRechargeDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MainCardBean;
import com.torvidor.tanchengbox.ui.bean.OilCardDetailBean;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 油卡详情
 */
public class MainCardDetailActivity extends BaseActivity implements BaseView, View.OnClickListener {


    /**
     * These view fields are package-visible because the generated ViewBinder assigns them
     * directly.
     */
    TextView cardNum;
    TextView carNum;
    TextView lastMoney;
    Button chongzhi;
    TextView lastTime;
    TextView status;
    MyListView lvRechargeDetail;
    private OilCardDetailPresenter mPresenter;
    /**
     * When this is empty, neither the recharge query nor the detail query is sent.
     */
    public String mOilCardNumber;
    private OilCardDetailBean mOilCardDetailBean;
    private RechargeDetailPresenter mRechargeDetailPresenter;
    /**
     * Refresh resets the page to 1, and load increments it before requesting.
     */
    private int mRechargePage = 1;
    private SingleRechargeDetailAdapter mSingleRechargeDetailAdapter;
    /**
     * Holds the amount from a MainCardBean result. A value of -1.0 skips the display and blocks
     * the recharge click; it is 0.0 until such a result arrives.
     */
    private double mFenpeiMoney;
    SwipeRefresh idSwipeLy;
    ScrollView oilAnalyzeSview;

    /**
     * Because this field is static, all instances of the activity share one mode value.
     */
    private static int mCurrent;
    private static final int REFRESH = 0;// 刷新
    private static final int LOAD = 1;//加载
    private List<RechargeDetailBean.InfoEntity> data1;
    TextView tvNoData;

    /**
     * Stays true while more pages may exist; it is cleared when a page returns fewer than 10 rows.
     */
    private boolean rechargeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_main);
        ActivityHelp.getInstance().setToolbar(this, "充值记录", R.mipmap.back);
        ButterKnife.bind(this);
        intentData();
        initView();
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initView already schedules a refresh. Later resumes
        // refresh only when the stored "mainIsRefresh" flag is set, and clearing the flag makes
        // that happen once.
        if (!isFirst) {
            boolean isRefresh = (boolean) SP.get(getApplication(), "mainIsRefresh", false);
            if (isRefresh) {
                refreshList();
                setRefreshing(idSwipeLy, true);
                SP.put(this, "mainIsRefresh", false);
            }

        }
        isFirst = false;
    }

    private boolean isFirst = true;

    @Override
    protected void initEvent() {
        super.initEvent();
        chongzhi.setOnClickListener(this);
        // Pulling the swipe layout calls refreshList, and the helper's load callback calls load.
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

    private void initView() {
        data1 = new ArrayList<>();
        lvRechargeDetail.setFocusable(false);
        mSingleRechargeDetailAdapter = new SingleRechargeDetailAdapter(this,data1);
        lvRechargeDetail.setAdapter(mSingleRechargeDetailAdapter);

        // After the delay, the spinner is shown and page 1 is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(idSwipeLy,true);
                refreshList();
            }
        }, 350);

    }

    /**
     * 列表加载更多
     */
    private void load() {
        // The mode is set before the request, so setData appends the rows instead of replacing
        // them.
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            rechargeRequest(mRechargePage);
        }else {
            // With no further pages, no request is sent, so the spinner is stopped here directly.
            setRefreshing(idSwipeLy, false);
            showToast(this, "加载完成", 3000);
        }
    }

    /**
     * 列表刷新数据
     */
    public void refreshList() {
        mCurrent = REFRESH;
        // Resetting the page and rechargeFlag here lets load-more work again after an earlier
        // short page.
        mRechargePage = 1;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);

    }

    private void initData() {
        // A new presenter is created on each call, and its result arrives in setData as an
        // OilCardDetailBean.
        mPresenter = new OilCardDetailPresenterImp(this);
        if (!TextUtils.isEmpty(mOilCardNumber)) {
            mPresenter.oilCardDetail(mOilCardNumber);
        }

    }

    private void intentData() {
        Intent data = getIntent();
        if (data != null) {
            mOilCardNumber = data.getStringExtra("oilCardNumber");
            L.e("tag","mOilCardNumber"+mOilCardNumber);
        }
    }

    /**
     * 充值详情查询
     *
     * @param page 页码，每页10条
     */
    private void rechargeRequest(int page) {
        if (mRechargeDetailPresenter == null) {
            mRechargeDetailPresenter = new RechargesDetailPresenterImp(this);
        }
        // The page number becomes a row offset: page 1 gives "0" and page 3 gives "20", with a
        // page size of "10".
        String start = "" + (page - 1) * 10;
        if (!TextUtils.isEmpty(mOilCardNumber)) {
            // The query covers a fixed start time up to the current time, as formatted by
            // StringUtils.time.
            mRechargeDetailPresenter.chargeDetail("", mOilCardNumber, "2015-01-01 23:59:59", StringUtils.time(System.currentTimeMillis()), start, "10");
        }

    }

    @Override
    public void setData(Object object) {
        // A null result only stops the spinner.
        if (object == null) {
            setRefreshing(idSwipeLy, false);
            return;
        }
        if (object instanceof OilCardDetailBean) {
            mOilCardDetailBean = (OilCardDetailBean) object;
            String lpn = mOilCardDetailBean.getInfo().getLpn();
            String oilCardNumber = mOilCardDetailBean.getInfo().getOilCardNumber();
            cardNum.setText(oilCardNumber);
            if (!TextUtils.isEmpty(lpn)) {
                carNum.setText(lpn);
            }
            // A literal "null" string means no last fueling time, and the label keeps its current
            // text.
            if (!mOilCardDetailBean.getInfo().getLastFuelingOilTime().equals("null")) {
                lastTime.setText(mOilCardDetailBean.getInfo().getLastFuelingOilTime());
            }
            // Any status other than "正常使用" is shown in colorPersonalBtn.
            if (!mOilCardDetailBean.getInfo().getStatus().equals("正常使用"))
                status.setTextColor(getResources().getColor(R.color.colorPersonalBtn));
            status.setText(mOilCardDetailBean.getInfo().getStatus());
            // This shows an amount already received if the MainCardBean came before the details.
            if (mFenpeiMoney != -1.0) {
                lastMoney.setText(StringUtils.m2(mFenpeiMoney + ""));
            }
            setRefreshing(idSwipeLy, false);
        } else if (object instanceof RechargeDetailBean) {
            RechargeDetailBean detailBean = (RechargeDetailBean) object;
            switch (mCurrent) {
                case REFRESH:
                    // In refresh mode the detail query starts here, and its result stops the
                    // spinner.
                    initData();//查询油卡详情，返回后结束刷新
                    if (detailBean.getInfo().size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                        // A short page marks the end: for example, 7 rows sets rechargeFlag to
                        // false, so load shows "加载完成" instead of requesting.
                        if (detailBean.getInfo().size() < 10)
                            rechargeFlag = false;
                        data1.clear();
                        data1.addAll(detailBean.getInfo());
                        mSingleRechargeDetailAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the no-data label and stops further loads.
                        rechargeFlag = false;
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                    break;
                case LOAD:
                    if (detailBean.getInfo().size() != 0) {
                        if (detailBean.getInfo().size() < 10) {
                            rechargeFlag = false;
                        }
                        // Rows are appended after those already listed.
                        data1.addAll(detailBean.getInfo());
                        mSingleRechargeDetailAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    setRefreshing(idSwipeLy, false);
                    break;
            }
        } else if ("".equals(object)) {
            initData();
            setRefreshing(idSwipeLy, false);

        } else if (object instanceof MainCardBean) {
            mFenpeiMoney = ((MainCardBean) object).getInfo().getCanDistributeAmount();
            if (mFenpeiMoney != -1.0) {
                lastMoney.setText(StringUtils.m2(mFenpeiMoney + ""));
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chongzhi:
                // Recharge opens only after the details have loaded and the amount is known. The
                // amount is written into the info as the remain amount, and the info is passed as
                // the "bean" extra.
                if (mOilCardDetailBean != null && mFenpeiMoney != -1.0) {
                    mOilCardDetailBean.getInfo().setRemainAmount(mFenpeiMoney);
                    startActivity(new Intent(this, MainCardRechargeActivity.class).putExtra("bean", mOilCardDetailBean.getInfo()));
                }
                break;
        }
    }

}
