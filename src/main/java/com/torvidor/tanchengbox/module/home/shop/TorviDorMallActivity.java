/*
 * Loads the points mall's goods and stores once in onCreate through GetGoodsAndMarketPresenterImp,
 * which answers through setData. The two lists then back a goods grid and a store list. Every
 * screen opened from here receives the same fixed city and coordinates as the initial request.
 * Taps on a grid or list row look up the item by position in the lists that setData refills.
 */
package com.torvidor.tanchengbox.module.home.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetGoodsAndMarketPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetGoodsAndMarketPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.BillListActivity;
import com.torvidor.tanchengbox.ui.activitys.GoodsDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.OrderNotGetActivity;
import com.torvidor.tanchengbox.ui.activitys.StoreDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.StoreSearchActivity;
import com.torvidor.tanchengbox.ui.adapters.RecommGoodsAdapter;
import com.torvidor.tanchengbox.ui.adapters.SearchStoreAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城: the goods and stores of the points mall (no location: city "" and 0 coordinates, as
 * on the home page). A goods item opens GoodsDetailActivity, a store StoreDetailActivity; the links
 * lead to all goods, the store search, the mall orders and the goods still to be picked up.
 */
public class TorviDorMallActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * These values are used for the presenter request and for every activity started here, so
     * changing one value changes all of them together.
     */
    private static final String CITY = "";
    private static final String LONGITUDE = "0.000000";
    private static final String LATITUDE = "0.000000";

    GridView gridGoods;
    ListView listStore;
    /**
     * The adapters are built over these same list objects, so setData refills them in place rather
     * than assigning new lists.
     */
    private List<GoodsStoreBean.InfoBean.GoodsList> goodsList = new ArrayList<>();
    private List<GoodsStoreBean.InfoBean.StoreList> storeList = new ArrayList<>();
    private RecommGoodsAdapter goodsAdapter;
    private SearchStoreAdapter storeAdapter;
    /**
     * Created once in onCreate, which also makes its only request.
     */
    private GetGoodsAndMarketPresenter goodsAndMarketPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torvidor_mall);
        ActivityHelp.getInstance().setToolbar(this, "积分商城", R.mipmap.back);
        gridGoods = (GridView) findViewById(R.id.grid_goods);
        listStore = (ListView) findViewById(R.id.list_store);
        goodsAdapter = new RecommGoodsAdapter(goodsList, this);
        gridGoods.setAdapter(goodsAdapter);
        storeAdapter = new SearchStoreAdapter(storeList, this);
        listStore.setAdapter(storeAdapter);
        gridGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // fromStore 0 marks a goods detail opened from the mall grid; the store rows below
                // send 1 together with the chosen store.
                startActivity(new Intent(TorviDorMallActivity.this, GoodsDetailActivity.class)
                        .putExtra("goods", goodsList.get(position))
                        .putExtra("longitude", LONGITUDE).putExtra("latitude", LATITUDE)
                        .putExtra("city", CITY).putExtra("fromStore", 0));
            }
        });
        listStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(TorviDorMallActivity.this, StoreDetailActivity.class)
                        .putExtra("city", CITY).putExtra("longitude", LONGITUDE).putExtra("latitude", LATITUDE)
                        .putExtra("fromStore", 1).putExtra("store", storeList.get(position)));
            }
        });
        // The request goes out last, after the adapters exist, because setData writes into them.
        initEvent();
        goodsAndMarketPresenter = new GetGoodsAndMarketPresenterImp(this);
        goodsAndMarketPresenter.getGoodsAndMarket(CITY, LONGITUDE, LATITUDE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.txt_all_goods).setOnClickListener(this);
        findViewById(R.id.txt_store_search).setOnClickListener(this);
        findViewById(R.id.txt_mall_bill).setOnClickListener(this);
        findViewById(R.id.txt_not_get).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_all_goods:
                // This opens the same screen as a store row, but with fromStore 0 and no store
                // extra; that is how the all-goods entry differs from a store tap.
                startActivity(new Intent(this, StoreDetailActivity.class)
                        .putExtra("city", CITY).putExtra("longitude", LONGITUDE).putExtra("latitude", LATITUDE)
                        .putExtra("fromStore", 0));
                break;
            case R.id.txt_store_search:
                startActivity(new Intent(this, StoreSearchActivity.class)
                        .putExtra("city", CITY).putExtra("longitude", LONGITUDE).putExtra("latitude", LATITUDE));
                break;
            case R.id.txt_mall_bill:
                startActivity(new Intent(this, BillListActivity.class));
                break;
            case R.id.txt_not_get:
                startActivity(new Intent(this, OrderNotGetActivity.class).putExtra("ordertypes", 1));
                break;
        }
    }

    /**
     * Anything that is not a GoodsStoreBean is ignored. Each list is cleared and refilled before
     * its adapter is notified, so a repeated result replaces the rows rather than appending: for 6
     * goods followed by 4, the grid ends with 4.
     */
    @Override
    public void setData(Object data) {
        if (data instanceof GoodsStoreBean) {
            GoodsStoreBean bean = (GoodsStoreBean) data;
            goodsList.clear();
            goodsList.addAll(bean.getInfo().getGoodsList());
            goodsAdapter.notifyDataSetChanged();
            storeList.clear();
            storeList.addAll(bean.getInfo().getStoreList());
            storeAdapter.notifyDataSetChanged();
            // Runs after storeAdapter is notified, so it works from the refreshed store rows.
            ViewUtil.setHeight(storeAdapter, listStore);
        }
    }
}
