/*
 * Lists goods in a grid and opens a goods detail screen for the item that is tapped. onCreate
 * reads the city, the coordinates and a fromStore flag from the intent, and also the store when
 * fromStore is 1. The title shows that store's name, or a fixed fallback when there is no store.
 * initData asks AllGoodsInfoPre for all goods, and setData later refills the list the adapter was
 * built on. A tap forwards the location, the goods and, in the store case, the store; a 275 result
 * from the detail screen finishes this screen as well.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AllGoodsInfoPre;
import com.torvidor.tanchengbox.presenter.imp.AllGoodsInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.AllGoodsAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AllGoodsInfoBean;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TextView toolbar_title;
    NoScrollGridView grid_goods;


    private String city;
    private String longitude;
    private String latitude;


    private GoodsStoreBean.InfoBean.StoreList store;
    private AllGoodsAdapter goodsAdapter;
    private List<GoodsStoreBean.InfoBean.GoodsList> goodsLists;
    private int fromStore;
    private List<String> images;
    private AllGoodsInfoPre storeDetailPre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            city = getIntent().getStringExtra("city");
            longitude = getIntent().getStringExtra("longitude");
            latitude = getIntent().getStringExtra("latitude");
            // The field itself serves as the default and is still 0 here, so a missing extra
            // leaves fromStore at 0 and no store is read.
            fromStore = getIntent().getIntExtra("fromStore", fromStore);
        }
        if (fromStore==1){
            store = (GoodsStoreBean.InfoBean.StoreList) getIntent().getSerializableExtra("store");
        }
        initView();
        initData();
    }
    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // store stays null unless fromStore was 1 and a store extra was present, and in that case
        // the fixed title is used.
        if (store != null) {
            toolbar_title.setText(store.getStore_name());
        } else {
            toolbar_title.setText("门店商品");
        }
    }


    private void initData() {
        // The presenter is created once and reused if initData runs again.
        if (storeDetailPre == null) {
            storeDetailPre = new AllGoodsInfoPreImp(this);
        }
        storeDetailPre.getAllGoods();
        goodsLists = new ArrayList<>();
        // The adapter is given this same list object. setData clears and refills it in place and
        // then notifies the adapter.
        goodsAdapter = new AllGoodsAdapter(goodsLists,this);
        grid_goods.setAdapter(goodsAdapter);
        grid_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into goodsLists, the list behind the adapter.
                GoodsStoreBean.InfoBean.GoodsList goods = goodsLists.get(position);
                Intent intent = new Intent(StoreDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("city", city);
                intent.putExtra("goods", goods);
                intent.putExtra("fromStore", fromStore);
                if (fromStore==1){
                    intent.putExtra("store", store);
                }
                // Request code 274 tags this launch so that onActivityResult can recognise its
                // result.
                startActivityForResult(intent,274);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 274 and 275 closes this screen. Any other result, for example a cancelled
        // detail returning 0, leaves it open.
        if(requestCode==274&&resultCode==275){
            finish();
        }
    }

    @Override
    public void setData(Object result) {
        if (result instanceof AllGoodsInfoBean) {
            AllGoodsInfoBean goodsBean = (AllGoodsInfoBean) result;
            // Clearing first means each response replaces the whole grid instead of being appended
            // to it.
            goodsLists.clear();
            goodsLists.addAll(goodsBean.getInfo().getGoodsList());
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
