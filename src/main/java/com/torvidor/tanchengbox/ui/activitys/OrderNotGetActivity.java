/*
 * Shows a pull-to-refresh list of goods orders of one type, chosen by the "ordertypes" intent
 * extra. After view binding, initData reads that extra, builds the adapter over a list the
 * activity owns, and asks the GoodsOrderPre presenter for orders. The presenter answers through
 * setData, which refills the list, refreshes the adapter, stops the spinner and toggles the empty
 * image. initToolbar then sets the title and, for any type other than 2, adds a menu item that
 * opens this same screen with type 2. Orders are fetched again on each pull and each restart.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GoodsOrderPre;
import com.torvidor.tanchengbox.presenter.imp.GoodsOrderPreImp;
import com.torvidor.tanchengbox.ui.adapters.GoodsOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class OrderNotGetActivity extends BaseActivity implements BaseView{


    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    SwipeRefresh swipeRefresh;
    RecyclerView list_order;
    ImageView no_data;

    /**
     * The order type passed to both the presenter and the adapter. 2 is the default and the type
     * the menu item opens, and only 1 makes rows clickable.
     */
    private int ordertypes;
    private GoodsOrderAdapter orderAdapter;
    /**
     * The single list the adapter was built over. setData edits it in place, so the adapter always
     * sees the same object.
     */
    private List<GoodsOrderBean.InfoBean.OrderBean> orderLists;
    private GoodsOrderPre goodsOrderPre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_not_get);
        ButterKnife.bind(OrderNotGetActivity.this);

        // initData must run first because it sets ordertypes, which initToolbar reads to pick the
        // title and menu.
        initData();
        initToolbar();
    }


    private void initToolbar (){
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        // A type-2 screen gets its own title and no menu, so it cannot open another copy of
        // itself. Every other type, including 1, gets the menu item.
        if(ordertypes==2){
            toolbarTitle.setText("已提货订单");
        }else {
            toolbarTitle.setText("订单");
            toolbar.inflateMenu(R.menu.menu_txt);
            toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("已提货");
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Starts a new instance of this activity instead of reloading this one, so
                    // back returns to the current list.
                    startActivity(new Intent(OrderNotGetActivity.this,OrderNotGetActivity.class)
                            .putExtra("ordertypes",2));
                    return false;
                }
            });
        }
    }

    private void initData (){
        if(getIntent()!=null){
            // A missing extra falls back to 2, the same type the menu item requests.
            ordertypes=getIntent().getIntExtra("ordertypes",2);
        }

        orderLists=new ArrayList<GoodsOrderBean.InfoBean.OrderBean>();
        orderAdapter=new GoodsOrderAdapter(orderLists,this,ordertypes);
        list_order.setAdapter(orderAdapter);
        list_order.setLayoutManager(new LinearLayoutManager(this));
        list_order.addItemDecoration(new SpacesItemDecoration(20));


        // The presenter is created once and reused by the refresh listener and by onRestart.
        if(goodsOrderPre==null){
            goodsOrderPre=new GoodsOrderPreImp(this);
        }
        goodsOrderPre.getOrder(ordertypes);

        // A pull reloads the same type; setData turns the spinner off when the result arrives.
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                goodsOrderPre.getOrder(ordertypes);
            }
        });

        // Only type 1 rows open a detail screen. position indexes orderLists directly, so it must
        // match the adapter's row order.
        if(ordertypes==1){
            orderAdapter.setOnItemClickLitener(new GoodsOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    GoodsOrderBean.InfoBean.OrderBean orderBean=orderLists.get(position);
                    startActivity(new Intent(OrderNotGetActivity.this,KeTiHuoDetailActivity.class)
                    .putExtra("OrderBean",orderBean));
                }
            });
        }
    }


    @Override
    public void setData(Object data) {
        if(data instanceof GoodsOrderBean){
            GoodsOrderBean goodsOrderBean=(GoodsOrderBean)data;
            // Clears before adding, so a reload replaces rows instead of appending them. For
            // example, 3 old rows and 5 new ones leave 5.
            orderLists.clear();
            orderLists.addAll(goodsOrderBean.getInfo().getList());
            orderAdapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);

            // The empty image shows when the new list has 0 entries and is hidden otherwise.
            if(goodsOrderBean.getInfo().getList().size()<=0){
                no_data.setVisibility(View.VISIBLE);
            }else {
                no_data.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the user comes back to this screen, for example from a detail screen
        // or the type-2 list started here.
        goodsOrderPre.getOrder(ordertypes);
    }
}
