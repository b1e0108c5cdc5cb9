/*
 * Shows one plate's B-combo card total, card number and list of consumption records, with
 * pull-to-refresh and an empty-state image. The first request is delayed 350 ms with the spinner
 * shown. Each pull hides the empty image and asks the presenter again, and setData replaces the
 * list contents and stops the spinner. Tapping a record opens a web page for a time window around
 * that record's pass time. The toolbar menu opens statistics only once a bean has arrived.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.PassCardDetailPre;
import com.torvidor.tanchengbox.presenter.imp.PassCardDetailPreImp;
import com.torvidor.tanchengbox.ui.adapters.ComboAInfoCosDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * B 套餐 详情
 */

public class ComboBInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BaseView {
    private PassCardDetailPre mPassCardDetailPre;
    /*toolbar*/
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    TextView tvComboType, tvMoneyType, tvTotalMoney, tvPassCardNo;
    ListView lv;
    /**
     * Taken from the "title" extra. It serves as the toolbar text, the presenter's request key and
     * the "lpn" passed on to other screens.
     */
    private String title;
    /**
     * setData clears and refills this same list in place, then calls notifyDataSetChanged.
     */
    private List<ComboInfoBean.InfoEntity.ComsumeListEntity> mData;
    SwipeRefresh swipeRefresh;
    ImageView noData;
    private ComboAInfoCosDetailAdapter mAdapter;
    /**
     * Null until the first ComboInfoBean arrives; until then the toolbar menu does nothing.
     */
    private ComboInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_info_all);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            finish();
            return;
        }
        toolbar.setTitle("");
        toolbarTitle.setText(title);
        toolbarMenu.setImageResource(R.mipmap.icon_consume_tongji);
        toolbarMenu.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created before the delayed request and before initEvent's refresh listener, since both
        // of them use it.
        mPassCardDetailPre = new PassCardDetailPreImp(this);
        // The handler is created on the main thread in onCreate, so the runnable runs there about
        // 350 ms later. By then initView and initEvent have already finished, because they run
        // synchronously below.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setRefreshing(swipeRefresh, true);
                mPassCardDetailPre.passCardDetail(title);
            }
        }, 350);
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        lv.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The empty image is hidden before reloading. setData shows it again if the new
                // list is still empty.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }
                mPassCardDetailPre.passCardDetail(title);
            }
        });
    }

    private void initView() {
        mData = new ArrayList<>();
        tvComboType.setText("B套餐");
        tvMoneyType.setText("本期已消费");
        mAdapter = new ComboAInfoCosDetailAdapter(this, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                if (bean != null) {
                    // comboType 2 marks the B combo. "money" is tvTotalMoney's displayed text,
                    // including its "¥" prefix.
                    startActivity(new Intent(this, ConsumeStatisticsActivity.class)
                            .putExtra("comboType", 2).putExtra("lpn", title)
                            .putExtra("money", tvTotalMoney.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's rows, so the item is looked up through the adapter,
        // and the null check skips rows with no entry.
        ComboInfoBean.InfoEntity.ComsumeListEntity item = (ComboInfoBean.InfoEntity.ComsumeListEntity) mAdapter.getItem(position);
        if (item != null) {
            String inTime = item.getInTime();
            String fee = item.getFee();
            // DateUtil shifts the pass time by -10 and +10 to form the start and end of the window
            // sent to the page.
            String startTime = DateUtil.startOrEndTime(inTime, -10);
            String endTime = DateUtil.startOrEndTime(inTime, 10);
            Log.e("tag", inTime + "------" + startTime + "------" + endTime);
            // The URL's query carries lpn, startTime, endTime, passTime and fee. The "boo" and
            // "lpn" extras are passed separately to WebActivity.
            startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://hz.tollservice.example/tc_vsmp/mapreplay/passcard.html?lpn=" + title + "&startTime=" + startTime + "&endTime=" + endTime + "&passTime=" + inTime + "&fee=" + fee).putExtra("boo", true).putExtra("lpn", title));
        }
    }


    @Override
    public void setData(Object data) {
        if (data instanceof ComboInfoBean) {
            bean = (ComboInfoBean) data;
            tvTotalMoney.setText("¥" + bean.getInfo().getRemain());
            tvPassCardNo.setText(bean.getInfo().getPassCardNo());
            // Clearing first makes each result replace the rows rather than add to them.
            mData.clear();
            // An empty record list leaves mData empty and shows the noData image. Only the refresh
            // listener hides that image again.
            if (bean.getInfo().getComsumeList().size() != 0) {
                mData.addAll(bean.getInfo().getComsumeList());
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            // Stops the spinner started by the delayed request or by a pull. A value that is not a
            // ComboInfoBean leaves the spinner unchanged.
            setRefreshing(swipeRefresh, false);
        }
    }
}
