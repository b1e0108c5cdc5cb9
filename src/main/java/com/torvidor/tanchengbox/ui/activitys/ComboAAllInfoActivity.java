/*
 * Shows details for the title passed in the Intent: the remaining amount, a pass card number and a
 * pull-to-refresh list of consumption records. onCreate closes at once if no title came in;
 * otherwise it sets up the toolbar, creates the presenter and, 350 ms later, starts the spinner
 * and asks for details keyed by title. The presenter answers through setData, which fills the
 * header texts, refills mData in place and may show the no-data image. The menu icon opens
 * ConsumeStatisticsActivity once data has arrived, and tapping a record opens WebActivity on a
 * page for that record.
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

import butterknife.Bind;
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

//A卡券包详情界面
public class ComboAAllInfoActivity extends BaseActivity implements View.OnClickListener, BaseView, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_pass_card_no)
    TextView tvPassCardNo;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_data)
    ImageView noData;

    /**
     * Key sent to the presenter and passed to the statistics and web screens as lpn; onCreate
     * finishes the activity when it is null or empty.
     */
    private String title;
    private ComboAInfoCosDetailAdapter mAdapter;
    private List<ComboInfoBean.InfoEntity.ComsumeListEntity> mData;
    private PassCardDetailPre mPassCardDetailPre;
    /**
     * Latest response; stays null until the first setData, which is what enables the statistics
     * menu.
     */
    private ComboInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_info_all);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        // Without a title nothing else is set up, so initView and initEvent never run for this
        // instance.
        if (TextUtils.isEmpty(title)) {
            finish();
        } else {
            toolbar.setTitle("");//一定要清空标题，不然两个title会重叠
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
            mPassCardDetailPre = new PassCardDetailPreImp(this);//请求数据
            // The spinner is turned on by hand here since no pull gesture started this load;
            // initView runs before this fires, so mAdapter exists when setData arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(swipeRefresh, true);//设置显示刷新动画
                    mPassCardDetailPre.passCardDetail(title);
                }
            }, 350);
            initView();
            initEvent();
        }
    }

    @Override
    protected void initEvent() {
        lv.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the no-data image before reloading; setData shows it again if the new list
                // comes back empty.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);//隐藏无记录图标
                }
                mPassCardDetailPre.passCardDetail(title);
            }
        });
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new ComboAInfoCosDetailAdapter(this, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                // Ignored until the first response arrives, so the money passed on is the loaded
                // remainder text, including its ¥ prefix.
                if (null != bean) {
                    startActivity(new Intent(this, ConsumeStatisticsActivity.class)
                            .putExtra("comboType", 0)
                            .putExtra("lpn", title)
                            .putExtra("money", tvTotalMoney.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void setData(Object object) {
        if (object instanceof ComboInfoBean) {
            bean = (ComboInfoBean) object;
            tvTotalMoney.setText("¥" + bean.getInfo().getRemain());
            tvPassCardNo.setText(bean.getInfo().getPassCardNo());
            // mData is the adapter's own list, so it is cleared and refilled rather than replaced.
            mData.clear();
            // The no-data image is only ever shown here; hiding it is left to the refresh
            // listener.
            if (bean.getInfo().getComsumeList().size() != 0) {
                mData.addAll(bean.getInfo().getComsumeList());
            } else {
                noData.setVisibility(View.VISIBLE);//显示无记录图标
            }
            mAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh, false);//关闭刷新动画
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The local bean shadows the field of the same name and holds the tapped consumption
        // record.
        final ComboInfoBean.InfoEntity.ComsumeListEntity bean = (ComboInfoBean.InfoEntity.ComsumeListEntity) mAdapter.getItem(position);
        if (null != bean) {
            // All three times start from the same in-time; DateUtil shifts startTime by -10 and
            // endTime by 10, while passTime keeps the raw value.
            String startTime = bean.getInTime();
            String passTime = bean.getInTime();
            String endTime = bean.getInTime();
            String fee = bean.getFee();
            startTime = DateUtil.startOrEndTime(startTime, -10);
            endTime = DateUtil.startOrEndTime(endTime, 10);
            Log.e("tag", passTime + "------" + startTime + "------" + endTime);
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("url", "http://passcard.example/tc_vsmp/mapreplay/passcard.html?" +
                            "lpn=" + title +
                            "&startTime=" + startTime +
                            "&endTime=" + endTime +
                            "&passTime=" + passTime +
                            "&fee=" + fee)
                    .putExtra("boo", true)
                    .putExtra("lpn", title));
        }
    }
}
