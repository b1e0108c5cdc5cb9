/*
 * Lists the discounts a customer enjoys. onCreate binds the views and builds an empty list backed
 * by datas. A delayed call then asks the presenter, which holds this activity as its view, for
 * data. setData replaces the list contents with whatever CustomerDiscount it receives, and tapping
 * the policy text opens RebatePolicyH5Activity.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.discount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.policy.RebatePolicyH5Activity;
import com.torvidor.tanchengbox.presenter.imp.rebate.CustomerDiscountPreImp;
import com.torvidor.tanchengbox.ui.adapters.myRebate.DiscountListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.CustomerDiscount;
import com.torvidor.tanchengbox.ui.bean.myRebate.PreferencesEnjoyedVo;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 客户所享优惠
 */
public class CustomerDiscountActivity extends BaseActivity implements BaseView {

    @Bind(R.id.list_discount)
    ListView list_discount;
    private App mApp;
    private DiscountListAdapter adapter;
    private CustomerDiscountPreImp customerDiscountPre;//所享优惠前端
    private ArrayList<PreferencesEnjoyedVo> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_discount);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mApp = (App) getApplication();
        initView();
    }

    /**
     * 初始化
     *
     */
    private void initView() {
        ActivityHelp.getInstance().setToolbar(this,"所享优惠",R.mipmap.back);
        customerDiscountPre = new CustomerDiscountPreImp(this);//所享优惠前端
        // setData only changes this same list and then notifies the adapter. This list must
        // therefore stay the one the adapter was built with, and must not be replaced with a new
        // instance.
        datas = new ArrayList<>();
        adapter = new DiscountListAdapter(this, datas);
        list_discount.setAdapter(adapter);
        // The Handler is created on the main thread during onCreate, so the request runs there
        // about 300 ms later, after onCreate has returned and the empty list is already attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                customerDiscountPre.getCustomerDiscount();
            }
        }, 300);
    }

    @Override
    public void setData(Object object) {
        // A null result and a CustomerDiscount with a null or empty info list both clear the list.
        // Any other object type is ignored and leaves the current rows on screen.
        if (object == null) {
            datas.clear();
            adapter.notifyDataSetChanged();
        } else if (object instanceof CustomerDiscount) {
            CustomerDiscount customerDiscount = (CustomerDiscount) object;
            if (customerDiscount.getInfo() == null || customerDiscount.getInfo().size() == 0) {
                datas.clear();
                adapter.notifyDataSetChanged();
            } else {
                datas.clear();
                datas.addAll(customerDiscount.getInfo());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.tv_discount_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_discount_policy:
                startActivity(new Intent(this, RebatePolicyH5Activity.class));
                break;

        }
    }
}
