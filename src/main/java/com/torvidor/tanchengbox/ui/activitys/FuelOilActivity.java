/*
 * Lists main oil cards page by page, with pull to refresh and load more. refreshList goes back to
 * page 0 and marks the request as REFRESH, while load asks for the next page as LOAD as long as
 * loadFlag is set. GetAllMainOilCardPreImp answers through setData, which uses mCurrent to decide
 * how to apply the page. A refresh replaces the list and updates the total balance and the empty
 * image; a load appends. An empty page clears loadFlag, after which load only stops the spinner
 * and shows a toast.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.GetAllMainOilCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 油卡充值：列出主卡，每行可充值、查看副卡、查看充值记录
 */
public class FuelOilActivity extends BaseActivity implements BaseView {

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Set just before each request, so if a refresh and a load overlap, the answer is handled as
     * whichever started last.
     */
    private int mCurrent;

    private MyListView lv;
    private SwipeRefresh swipeRefresh;
    private ScrollView sView;
    private ImageView imgNoData;
    private TextView txtRemainTotal;

    private GetAllMainOilCardAdapter mAdapter;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    private GetAllMainCardPre mGetAllMainCardPre;
    /**
     * Pages are counted from 0, as OilCardAssignActivity does.
     */
    private int mPage = 0;
    private boolean loadFlag = true;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_oil);
        ActivityHelp.getInstance().setToolbar(this, "油卡充值", R.mipmap.back);
        lv = (MyListView) findViewById(R.id.lv);
        swipeRefresh = (SwipeRefresh) findViewById(R.id.swipeRefresh);
        sView = (ScrollView) findViewById(R.id.sview);
        imgNoData = (ImageView) findViewById(R.id.img_no_data);
        txtRemainTotal = (TextView) findViewById(R.id.txt_remain_total);
        initView();
        initEvent();
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new GetAllMainOilCardAdapter(this, mData);
        lv.setAdapter(mAdapter);
        mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        // The first request is posted 350 ms after creation, and the spinner is turned on at the
        // same moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a recharge or a distribution shows the new amounts.
        if (!isFirst) {
            refreshList();
        }
        isFirst = false;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        SvSwipeRefreshHelper.get(this).create(swipeRefresh, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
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

    public void refreshList() {
        mCurrent = REFRESH;
        mPage = 0;
        loadFlag = true;
        mGetAllMainCardPre.getAllMainCard(mPage, "");
    }

    private void load() {
        if (loadFlag) {
            mCurrent = LOAD;
            // The page number goes up before the answer arrives: after a refresh at page 0, two
            // loads ask for pages 1 and 2.
            mPage++;
            mGetAllMainCardPre.getAllMainCard(mPage, "");
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof GetAllMainOilCardBean) {
            GetAllMainOilCardBean bean = (GetAllMainOilCardBean) data;
            List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> list = bean.getInfo().getMainOilCardList();
            boolean empty = list == null || list.size() == 0;
            // On refresh the total is formatted to two decimals, so 1234.5 shows as ¥ 1234.50. The
            // empty image follows whether the first page is empty.
            if (mCurrent == REFRESH) {
                txtRemainTotal.setText("¥ " + new DecimalFormat("0.00").format(bean.getInfo().getRemainAmountTotal()));
                mData.clear();
                if (!empty) {
                    mData.addAll(list);
                }
                imgNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    loadFlag = false;
                }
            } else if (empty) {
                loadFlag = false;
                showToast(this, "加载完成", 3000);
            } else {
                mData.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The spinner is stopped for any data, including types this screen does not handle.
        setRefreshing(swipeRefresh, false);
    }
}
