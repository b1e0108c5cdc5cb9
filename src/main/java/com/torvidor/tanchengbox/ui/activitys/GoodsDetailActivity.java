/*
 * Shows one redeemable goods item and lets the user pick a store and a quantity before going to
 * payment. The fromStore extra chooses the mode: 0 fetches nearby stores for the passed city and
 * coordinates, and 1 uses the single store passed in and locks the list. Store and inventory
 * responses arrive in setData, which fills storeLists and inventoryLists by position. orderCount
 * holds the stock of the chosen store, and the pay button checks against it. A confirmed payment
 * returns as result 275 for request 274, which this screen passes to its own caller before
 * finishing.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetGoodsAndMarketPresenter;
import com.torvidor.tanchengbox.presenter.GetInventoryInfoPre;
import com.torvidor.tanchengbox.presenter.GoodsDetailPre;
import com.torvidor.tanchengbox.presenter.imp.GetGoodsAndMarketPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetInventoryInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.GoodsDetailStoreAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.ui.bean.StoreInventoryBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements BaseView, View.OnClickListener{

    NestedScrollView scroll;
    ListView listStore;
    ImageView imgGoods;
    TextView txtGoodsName;
    TextView txtPrice;
    TextView txtNum;
    TextView txtChosedStore;
    TextView txtStorePrefix;
    private GoodsStoreBean.InfoBean.GoodsList goods;
    private GoodsStoreBean.InfoBean.StoreList store;
    private String longitude;
    private String latitude;
    private GoodsDetailStoreAdapter storeAdapter;
    /**
     * Starts at 0, so paying is refused until an inventory response or a store selection sets it.
     */
    private int orderCount; //下单时的库存
    private int num;
    private GetInventoryInfoPre getInventoryInfoPre;
    private List<GoodsStoreBean.InfoBean.StoreList> storeLists;
    private List<StoreInventoryBean.InventoryBean> inventoryLists = new ArrayList<>();
    private String city;
    private GoodsDetailPre goodsDetailPre;
    private int fromStore;
    private GetGoodsAndMarketPresenter goodsAndMarketPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "商品详情", R.mipmap.back);
        initData();
        initTop();
        initListener();
    }

    private void initData() {
        if(getIntent() != null){
            goods = (GoodsStoreBean.InfoBean.GoodsList) getIntent().getSerializableExtra("goods");
            longitude = getIntent().getStringExtra("longitude");
            latitude = getIntent().getStringExtra("latitude");
            city = getIntent().getStringExtra("city");
            fromStore = getIntent().getIntExtra("fromStore",0); // 0 商城进入 ，1，加油站进入
        }
        if(goodsAndMarketPresenter == null){
            goodsAndMarketPresenter = new GetGoodsAndMarketPresenterImp(this);
        }
        // Mall entry: the store list stays empty until the store response reaches setData, so the
        // user is prompted to pick one.
        if(fromStore == 0){
            goodsAndMarketPresenter.getGoodsAndMarket(city,longitude,latitude);
            showToast("请选择附近的门店");
        }
        if (getInventoryInfoPre == null) {
            getInventoryInfoPre = new GetInventoryInfoPreImp(this);
        }
        storeLists = new ArrayList<>();
        // The adapter shares storeLists, so later changes to that list need only
        // notifyDataSetChanged; both coordinates must parse as doubles.
        storeAdapter = new GoodsDetailStoreAdapter(storeLists, this, Double.parseDouble(longitude),
                Double.parseDouble(latitude));
        listStore.setAdapter(storeAdapter);

        // Store entry: the only store is preselected and the list disabled, so orderCount comes
        // from the inventory response instead of a click.
        if (fromStore == 1) {
            store = (GoodsStoreBean.InfoBean.StoreList) getIntent().getSerializableExtra("store");
            txtStorePrefix.setText("加油站门店");
            storeLists.add(store);
            storeAdapter.notifyDataSetChanged();
            listStore.setClickable(false);
            listStore.setEnabled(false);
            txtChosedStore.setText(store.getStore_name());
            getInventoryInfoPre.getInventoryInfoFromZSH(store.getStore_code(), goods.getGoods_code());
        }
    }

    private void initTop() {
        Glide.with(this).load(goods.getGoods_pic_b()).into(imgGoods);
        txtGoodsName.setText(goods.getGoods_name());
        txtPrice.setText(goods.getScore_price() + "");
        // Selecting a row makes it the chosen store and shades it light grey, with every other row
        // white. It also resets the quantity to 0, so a count picked for the old store is not
        // carried over.
        listStore.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            store = storeLists.get(position);
            for (int i = 0; i < storeLists.size(); i++) {
                View itemView = ViewUtil.getViewByPosition(i, listStore);
                if (i == position) {
                    itemView.setBackgroundColor(Color.parseColor("#f0f0f0"));
                }else{
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }

            // Inventory entries are read at the same index as store rows; while no inventory has
            // arrived, orderCount keeps its previous value.
            if (inventoryLists.size() > 0) {
                orderCount = inventoryLists.get(position).getAmount();
            }
            txtNum.setText("0");
            txtChosedStore.setText(store.getStore_name());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initListener() {
        findViewById(R.id.btn_reduce).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof GoodsStoreBean) {
            GoodsStoreBean storeBean = (GoodsStoreBean) data;
            // The list is replaced rather than appended, and its height is recomputed before the
            // data change is announced.
            storeLists.clear();
            storeLists.addAll(storeBean.getInfo().getStoreList());
            ViewUtil.setHeight(storeAdapter, listStore);
            storeAdapter.notifyDataSetChanged();

            // Joins all codes into one request: codes A, B and C give "A,B,C", and a single store
            // gives just its code with no comma.
            String store_codes = "";
            for (int i = 0; i < storeBean.getInfo().getStoreList().size(); i++) {
                GoodsStoreBean.InfoBean.StoreList storeList = storeBean.getInfo().getStoreList().get(i);
                if (i == 0) {
                    store_codes += storeList.getStore_code();
                } else {
                    store_codes += "," + storeList.getStore_code();
                }
            }
            getInventoryInfoPre.getInventoryInfoFromZSH(store_codes, goods.getGoods_code());
        } else if (data instanceof StoreInventoryBean) {
            StoreInventoryBean inventoryBean = (StoreInventoryBean) data;
            inventoryLists.clear();
            inventoryLists.addAll(inventoryBean.getInfo());
            // Entry i's amount is written into row i, so the inventory list must be in the same
            // order as the store list.
            for (int i = 0; i < inventoryLists.size(); i++) {
                StoreInventoryBean.InventoryBean inventory = inventoryLists.get(i);
                TextView txtAmount = (TextView) ViewUtil.getViewByPosition(i, listStore).findViewById(R.id.txt_store_amount);
                txtAmount.setText("库存：" + inventory.getAmount());
                // Only store-entry mode fixes orderCount here, to the first entry, since its list
                // holds one store; mall mode waits for a row click.
                if(fromStore == 1){
                    orderCount = inventoryLists.get(0).getAmount();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A non-numeric count falls back to 0 instead of failing.
        int number = 0;
        try {
            number = Integer.parseInt(txtNum.getText().toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.btn_reduce:
                // Decrement clamps at zero: 3 gives 2, and 1 and 0 both give 0.
                number = number - 1 <= 0 ? 0 : number - 1;
                txtNum.setText(number + "");
                break;
            case R.id.btn_add:
                number = number + 1;
                txtNum.setText(number + "");
                break;
            case R.id.btn_pay:
                 // Checks run in order: the count must be at least 1, then no more than
                 // orderCount. With stock 5, a count of 6 is refused and 5 proceeds.
                 num = Integer.parseInt(txtNum.getText().toString());
                 if(num <= 0){
                     showToast("请输入数量");
                     return;
                 }
                 if(num > orderCount){
                     if(fromStore == 0){
                         showToast("库存不足，请重新输入数量或选择其他门店");
                     }else{
                         showToast("库存不足，请重新输入数量");
                     }
                     return;
                 }
                 Intent intent = new Intent(GoodsDetailActivity.this,ConfirmMallPayActivity.class)
                         .putExtra("goods",goods)
                         .putExtra("num",num)
                         .putExtra("store",store);
                 // Request code 274 is matched in onActivityResult.
                 startActivityForResult(intent,274);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 275 for request 274 closes this screen, handing the same result to the
        // caller; any other return leaves the user here.
        if(requestCode == 274 && resultCode == 275){
            setResult(275);
            finish();
        }
    }
}
