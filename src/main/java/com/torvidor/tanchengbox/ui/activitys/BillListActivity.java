/*
 * Shows a refreshable list of points-bill orders and switches between the list and a no-data
 * image. onCreate binds the views, sets the toolbar and then initData. initData wires a
 * RecyclerView adapter to a shared list and asks the presenter for orders. The same request is
 * made again on pull-to-refresh. The presenter calls setData, which refills the shared list, stops
 * the spinner and picks which view to show.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GoodsOrderPre;
import com.torvidor.tanchengbox.presenter.imp.GoodsOrderPreImp;
import com.torvidor.tanchengbox.ui.adapters.MallBillAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class BillListActivity extends BaseActivity implements BaseView{
    SwipeRefresh swipeRefresh;
    RecyclerView list_bill;
    LinearLayout ll_content;
    ImageView no_data;
    Toolbar toolbar;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    private GoodsOrderPre goodsOrderPre;
    private MallBillAdapter billAdapter;
    private List<GoodsOrderBean.InfoBean.OrderBean> orderLists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);

        initToolbar();
        initData();
    }

    private void initToolbar() {
        toolbarTitle.setText("积分账单");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        // The navigation icon acts like the back button.
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillListActivity.this.onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        // The inflated menu's right-hand item is relabelled and opens BillSourceActivity.
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("获取记录");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BillListActivity.this.startActivity(new Intent(BillListActivity.this, BillSourceActivity.class));
                // Returning false reports the click as not consumed, so the menu's normal handling
                // still runs after the activity starts.
                return false;
            }
        });
    }

    private void initData() {
        orderLists = new ArrayList<>();
        // The adapter and setData share orderLists, so changes made in place show after
        // notifyDataSetChanged.
        billAdapter = new MallBillAdapter(orderLists, this);
        list_bill.setAdapter(billAdapter);
        list_bill.setLayoutManager(new LinearLayoutManager(this));
        // Adds spacing between rows; the value 20 is passed through unchanged.
        list_bill.addItemDecoration(new SpacesItemDecoration(20));

        if (goodsOrderPre == null) {
            goodsOrderPre = new GoodsOrderPreImp(this);
        }

        // The first load uses the same call and argument as the refresh listener below.
        goodsOrderPre.getOrder(0);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                goodsOrderPre.getOrder(0);
            }
        });
    }

    @Override
    public void setData(Object obj) {
        if (obj instanceof GoodsOrderBean){
            GoodsOrderBean bean = (GoodsOrderBean) obj;
            // Cleared and refilled in place, so each response replaces the previous orders instead
            // of being appended to them.
            orderLists.clear();
            orderLists.addAll(bean.getInfo().getList());
            billAdapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);

            // An empty order list hides the content area and shows the no-data image; any entries
            // reverse this.
            if (bean.getInfo().getList().size()<=0){
                ll_content.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
            else {
                ll_content.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
            }
        }
    }
}
