/*
 * Shows a refreshable list of cart orders with a select-all checkbox, a money total and a buy
 * button. onCreate binds the views, then initView builds the adapter over orderEntities and the
 * shared addOrders selection list, and initEvent hooks up the select-all box. Checking that box
 * copies every order into addOrders and sums their pay amounts into money. The buy click only
 * shows a prompt when addOrders is empty.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.CartOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration2;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

public class MyCartActivity extends BaseActivity implements BaseView {


    SwipeRefresh swipeRefreshLayout;
    RecyclerView listOrder;
    Toolbar toolbar;
    ImageView noData;
    CheckBox chkAll;
    TextView txtMoney;
    private CartOrderAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; select-all copies from it and sums over it.
     */
    private ArrayList<OrderInfo.InfoBean.OrderEntity> orderEntities;
    /**
     * Orders currently selected; the same list object is handed to the adapter, so both sides see
     * changes made to it.
     */
    private ArrayList<OrderInfo.InfoBean.OrderEntity> addOrders = new ArrayList<>();
    /**
     * Running total of the selected pay amounts, reset to 0 on every select-all change.
     */
    private double money = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart);
        // Binding must come before initView and initEvent, because both dereference the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "订单库", R.mipmap.back);
        //设置刷新时各样式的样式。
        swipeRefreshLayout.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        orderEntities=new ArrayList<>();
        // money is a primitive double, so the adapter receives its value at this moment, 0.00, not
        // a live link to the field.
        mAdapter=new CartOrderAdapter(orderEntities, this,addOrders,money);
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        listOrder.addItemDecoration(new SpacesItemDecoration2(20));
        listOrder.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        chkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with two orders paying 12.5 and 7.5, checking gives money = 20.0, and
                // unchecking resets it to 0.
                money = 0.00;
                if (isChecked) {
                    mAdapter.setCheck(1);
                    // Clearing first keeps the selection free of duplicates when some orders were
                    // already picked before select-all.
                    addOrders.clear();
                    addOrders.addAll(orderEntities);
                    for (OrderInfo.InfoBean.OrderEntity entity : orderEntities) {
                        money += entity.getPay_amount();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Unchecking only tells the adapter to clear its check state; addOrders keeps
                    // its entries.
                    mAdapter.setCheck(0);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setData(Object data) {
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_buy:
                // Reached through the debounced listener. With an empty selection a prompt asks
                // the user to choose an order; otherwise nothing more happens here.
                if (addOrders.size()<=0){
                    showToast("请选择订单");
                }
                break;
        }
    }
}
