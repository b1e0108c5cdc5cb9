/*
 * Shows a list of refund records together with this month's consume and borrow totals, with a
 * presenter fetching the data and this activity serving as its BaseView. onCreate binds the views,
 * builds the adapter over mData, hooks up pull-to-refresh and schedules a first load; the
 * presenter replies through setData. setData fills both totals, replaces the list contents,
 * toggles the empty-state text and stops the refresh indicator. The first load and each
 * pull-to-refresh use the same presenter call.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.SearchBMealRefundListPre;
import com.torvidor.tanchengbox.presenter.imp.SearchBMealRefundPreImp;
import com.torvidor.tanchengbox.ui.adapters.PassCardRefundDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SearchBMealRefundBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class PassCardRefundDetailActivity extends BaseActivity implements BaseView{


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.tv_consume_total)
    TextView tvConsumeTotal;
    @Bind(R.id.tv_loan_total)
    TextView tvLoanTotal;

    /**
     * Backing list shared with mAdapter; it is only cleared and refilled in place, so the adapter
     * never needs a new list reference.
     */
    private List<SearchBMealRefundBean.InfoEntity.RefundListEntity> mData;
    private PassCardRefundDetailAdapter mAdapter;

    private SearchBMealRefundListPre mSearchBMealRefundListPre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_refund_detail);
        ButterKnife.bind(this);

        ActivityHelp.getInstance().setToolbar(this,"还款明细", R.mipmap.back);

        // The presenter keeps this activity as its view so results come back through setData.
        mSearchBMealRefundListPre = new SearchBMealRefundPreImp(this);

        // Start the first load shortly after creation and show the refresh indicator
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchBMealRefundListPre.searchBMealRefundList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);

        // These run synchronously before the delayed runnable fires on this thread's looper, so
        // the adapter and listener exist before the first request goes out.
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        // A pull hides an empty-state text from the previous load before asking again; setData
        // shows it again only if the refund list is still empty.
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (noData.getVisibility()==View.VISIBLE){
                    noData.setVisibility(View.GONE);
                }
                mSearchBMealRefundListPre.searchBMealRefundList();
            }
        });
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new PassCardRefundDetailAdapter(this,mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        // Objects of any other type are ignored and leave the refresh indicator as it was.
        if (data instanceof SearchBMealRefundBean){
            SearchBMealRefundBean bean = (SearchBMealRefundBean) data;
            // Each total gets the yuan sign prepended by concatenation; a monthly consume fee of
            // 80 and borrow fee of 20 display as "¥80" and "¥20".
            tvConsumeTotal.setText("¥"+bean.getInfo().getMonthConsumeFee());
            tvLoanTotal.setText("¥"+bean.getInfo().getMonthBorrowFee());
            // Cleared before checking size so an empty result also removes the rows of an earlier
            // load.
            mData.clear();
            if (bean.getInfo().getRefundList().size()==0){
                noData.setVisibility(View.VISIBLE);
            }else{
                mData.addAll(bean.getInfo().getRefundList());
            }
            // Notified even for an empty result so the cleared list is redrawn before the
            // indicator stops.
            mAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh,false);
        }
    }

}
