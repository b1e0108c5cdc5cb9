/*
 * Shows payment detail records in a pull-to-refresh list. onCreate binds the views, builds the
 * empty list and adapter, and wires the refresh listener. Then, 350 ms later, it requests the
 * records through SearchPayListPreImp and starts the spinner. setData replaces the list contents
 * with each SearchPayListBean it receives and stops the spinner.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.SearchPayListPre;
import com.torvidor.tanchengbox.presenter.imp.SearchPayListPreImp;
import com.torvidor.tanchengbox.ui.adapters.PayDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SearchPayListBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付明细
 */
public class PayDetailActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    ListView lvIntegration;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;
    Space space;
    private SearchPayListPre mSearchPayListPre;
    /**
     * Owned here and handed to PayDetailAdapter once in initView; it is cleared and refilled in
     * place so the adapter sees each update after notifyDataSetChanged.
     */
    private List<SearchPayListBean.InfoEntity> mData;
    private PayDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_list);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "支付明细", R.mipmap.back);
        mSearchPayListPre = new SearchPayListPreImp(this);
        // initView and initEvent below run before this fires, so mData and the adapter already
        // exist when the request is made.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchPayListPre.searchPayList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull hides the empty-state image first; setData shows it again if the new
                // response is still empty.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }
                mSearchPayListPre.searchPayList();
            }
        });
    }

    private void initView() {
        mData = new ArrayList<SearchPayListBean.InfoEntity>();
        space.setVisibility(View.VISIBLE);
        lvIntegration.setDivider(new ColorDrawable(getResources().getColor(R.color.f5f5f5)));
        mAdapter = new PayDetailAdapter(this, mData);
        lvIntegration.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof SearchPayListBean) {
            SearchPayListBean bean = ((SearchPayListBean) data);
            mData.clear();
            // An empty info list leaves the list empty and shows noData. A non-empty one does not
            // hide noData; only the refresh listener does that.
            if (bean.getInfo().size() != 0) {
                mData.addAll(bean.getInfo());
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh, false);
        }
    }
}
