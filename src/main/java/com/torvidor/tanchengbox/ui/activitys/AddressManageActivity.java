/*
 * Shows the user's saved addresses in a sliding list and lets the user pick, edit, delete or add
 * one. onCreate binds views, sets up the toolbar, builds the adapter over the shared addresss list
 * and then attaches listeners, so initView must run before initEvent. Each onResume schedules a
 * fetch through the order-address presenter 350 ms later, and pulling to refresh triggers the same
 * fetch. Presenter results come back through setData: an AddressInfo replaces the list contents,
 * while a Bean shows a message and triggers a new fetch.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddressDeletePre;
import com.torvidor.tanchengbox.presenter.OrderAddressPre;
import com.torvidor.tanchengbox.presenter.imp.AddressDeletePreImp;
import com.torvidor.tanchengbox.presenter.imp.OrderAddressPreImp;
import com.torvidor.tanchengbox.ui.adapters.AddressAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration2;
import com.torvidor.tanchengbox.utils.SlideRecyclerView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView toolbarMenu2;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefreshLayout;
    @Bind(R.id.list_address)
    SlideRecyclerView listAddress;
    private AddressAdapter mAdapter;
    /**
     * Backing list handed to the adapter; setData clears and refills this same instance rather
     * than replacing it, so the adapter keeps seeing the updates.
     */
    private List<AddressInfo.AddressBean> addresss;
    private OrderAddressPre orderAddressPre;
    private AddressDeletePre addressDeletePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        initToolbar();
        initView();
        initEvent();

    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("地址管理");
        toolbarMenu.setImageResource(R.mipmap.zhukayemian_tianjiayouka);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isModify 0 opens AddAddressActivity for a new address; the edit listener passes
                // 1 together with the chosen AddressBean.
                startActivity(new Intent(AddressManageActivity.this, AddAddressActivity.class)
                        .putExtra("isModify", 0));
            }
        });
    }

    private void initView() {
        addresss = new ArrayList<>();
        mAdapter = new AddressAdapter(this, addresss);
        listAddress.setAdapter(mAdapter);
        listAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAddress.addItemDecoration(new SpacesItemDecoration2((int) 30));
        // The delete presenter is created once here, before initEvent wires up the delete listener
        // that uses it.
        if(addressDeletePre == null){
            addressDeletePre= new AddressDeletePreImp(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs 350 ms after every resume, including a return from AddAddressActivity, so
        // the list is reloaded each time; a new Handler is created on each resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                request();
            }
        },350);

    }

    private void request() {
        // The presenter is created on the first request and reused by later resumes and refreshes.
        if (orderAddressPre == null) {
            orderAddressPre = new OrderAddressPreImp(this);
        }
        orderAddressPre.getOrderAddress();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
               request();
            }

        });

        mAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("AddressBean", (Serializable)addresss.get(position));
                // Returns the tapped address to the caller with result code 275 and closes the
                // screen.
                setResult(275, intent);
                finish();
            }
        });

        mAdapter.setDeleteListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The address id is converted to text by string concatenation before it is passed
                // to the delete presenter.
                addressDeletePre.deleteAddress(addresss.get(position).getAddressId()+"");
            }
        });

        mAdapter.setEditListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(AddressManageActivity.this, AddAddressActivity.class)
                        .putExtra("isModify", 1).putExtra("AddressBean",(Serializable)addresss.get(position)));
            }
        });
    }

    @Override
    public void setData(Object obj) {
        if(obj instanceof AddressInfo){
            AddressInfo addressInfo = (AddressInfo) obj;
            // Clearing before addAll makes each response replace the list instead of appending to
            // it; the refresh spinner is stopped only on this branch.
            addresss.clear();
            addresss.addAll(addressInfo.getInfo());
            mAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        }else if (obj instanceof Bean) {
            showToast(String.valueOf(((Bean) obj).getInfo()));
            request();
        }

    }
}
