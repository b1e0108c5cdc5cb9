/*
 * Shows the rebate points list for the current account. The list loads on creation and on
 * pull-to-refresh, through a RebateJifenimp that queries with the SP.account value. The presenter
 * hands its result to setData, which shows either the list under a new adapter or the no-data
 * image.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.imp.RebateJifenimp;
import com.torvidor.tanchengbox.ui.adapters.RebatejifenAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RebateJifenBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class RebatejifenActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @Bind(R.id.swipeRefresh)
    public SwipeRefresh swipeRefresh;
    @Bind(R.id.lv_jifen)
    public ListView lvJifen;
    @Bind(R.id.img_no_data)
    public ImageView imgNoData;

    private RebateJifenimp rebateJifen;
    private List<RebateJifenBean.InformationBeen> listBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_jifen);
        ButterKnife.bind(this);
        intView();
        refresh();
    }

    private void intView() {
        ActivityHelp.getInstance().setToolbar(this, "返利积分", R.mipmap.back);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
                // The spinner stops right after the request is issued, not when the data arrives.
                swipeRefresh.setRefreshing(false);
            }
        });
        listBeen = new ArrayList<>();
        lvJifen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    public void refresh() {
        // Each refresh creates a new presenter and stores it in the field instead of reusing the
        // previous one.
        rebateJifen = new RebateJifenimp(this);
        rebateJifen.getinfo(SP.account(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setData(Object o) {
        if (o instanceof RebateJifenBean) {
            RebateJifenBean bean = (RebateJifenBean) o;
            // listBeen takes the reply's list object itself, and a new adapter is built over it on
            // each non-empty result.
            listBeen = bean.getInfo().getList();
            // Example: a null or empty list hides the list and shows the no-data image, while a
            // list of two entries shows those rows and hides the image.
            if (listBeen == null || listBeen.size() == 0) {
                lvJifen.setVisibility(View.GONE);
                imgNoData.setVisibility(View.VISIBLE);
            } else {
                lvJifen.setVisibility(View.VISIBLE);
                imgNoData.setVisibility(View.GONE);
                RebatejifenAdapter adapter = new RebatejifenAdapter(this, listBeen);
                lvJifen.setAdapter(adapter);
            }
        }
        // A null result is treated as no data, while a non-null result of any other type changes
        // nothing.
        if (o == null) {
            lvJifen.setVisibility(View.GONE);
            imgNoData.setVisibility(View.VISIBLE);
        }
    }
}
