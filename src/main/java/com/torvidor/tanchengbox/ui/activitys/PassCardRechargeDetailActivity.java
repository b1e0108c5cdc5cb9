/*
 * Shows a list of recharge records with their total, with a presenter fetching the data and this
 * activity acting as its BaseView. onCreate binds the views, builds the adapter over mData, hooks
 * up pull-to-refresh and schedules a first load; the presenter answers through setData. setData
 * replaces the list contents, sets the total, toggles the empty-state text and stops the refresh
 * indicator. The initial load and every pull-to-refresh go through the same presenter call.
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
import com.torvidor.tanchengbox.presenter.SearchAMealAddValueListPre;
import com.torvidor.tanchengbox.presenter.imp.SearchAMealAddValuePreImp;
import com.torvidor.tanchengbox.ui.adapters.PassCardRechargeDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SearchAMealAddValueBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class PassCardRechargeDetailActivity extends BaseActivity implements BaseView{


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;

    /**
     * Backing list shared with mAdapter; it is only changed in place (cleared and refilled), so
     * the adapter keeps seeing the same list instance.
     */
    private List<SearchAMealAddValueBean.InfoEntity.AddValueListEntity> mData;
    private PassCardRechargeDetailAdapter mAdapter ;

    private SearchAMealAddValueListPre mSearchAMealAddValueListPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_recharge_detail);
        ButterKnife.bind(this);

        ActivityHelp.getInstance().setToolbar(this,"充值明细", R.mipmap.back);

        // The presenter keeps this activity as its view so results can be handed back through
        // setData.
        mSearchAMealAddValueListPre = new SearchAMealAddValuePreImp(this);

        // Start the first load shortly after creation and show the refresh indicator
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchAMealAddValueListPre.searchAMealAddValueList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);

        // These run synchronously before the 350 ms runnable fires on this thread's looper, so
        // mData, mAdapter and the refresh listener exist before the first request is made.
        initView();
        initEvent();
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new PassCardRechargeDetailAdapter(this,mData);
        lv.setAdapter(mAdapter);

    }

    @Override
    protected void initEvent() {
        // A pull hides an empty-state text left from the last load before asking again; setData
        // shows it again only if the new result is still empty.
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (noData.getVisibility()==View.VISIBLE){
                    noData.setVisibility(View.GONE);
                }
                mSearchAMealAddValueListPre.searchAMealAddValueList();
            }
        });
    }

    @Override
    public void setData(Object data) {
        // Objects of any other type are ignored, and in that case the refresh indicator is left
        // spinning as it was.
        if (data instanceof SearchAMealAddValueBean){
            SearchAMealAddValueBean bean = (SearchAMealAddValueBean) data;
            // The total is prefixed with the yuan sign by string concatenation, e.g. a total of
            // 120.5 shows as "¥120.5".
            tvTotalMoney.setText("¥"+bean.getInfo().getTotalMoney());
            // Clearing first means an empty result also removes the rows of an earlier load
            // instead of only showing the empty text.
            mData.clear();
            if (bean.getInfo().getAddValueList().size()==0){
                noData.setVisibility(View.VISIBLE);
            }else{
                mData.addAll(bean.getInfo().getAddValueList());
            }
            // Notified even when the result is empty so the cleared list is redrawn.
            mAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh,false);
        }
    }
}
