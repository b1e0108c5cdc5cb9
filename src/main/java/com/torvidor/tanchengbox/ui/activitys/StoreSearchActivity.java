/*
 * Lets the user search stores by name within a city and open a chosen result. initData reads city
 * and coordinate strings from the intent, creates the presenter with this activity as its view and
 * attaches an adapter over storeLists. The search button sends the typed keyword to the presenter,
 * and setData refills storeLists from a SearchStoreBean result. Tapping a row opens
 * StoreDetailActivity with that store plus the same city and coordinates.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.SearchStorePre;
import com.torvidor.tanchengbox.presenter.imp.SearchStorePreImp;
import com.torvidor.tanchengbox.ui.adapters.SearchStoreAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.ui.bean.SearchStoreBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends BaseActivity implements BaseView {

    EditText edt_content;
    ListView list_store;
    private SearchStoreAdapter storeAdapter;
    /**
     * The adapter holds this same list instance, so the list is only cleared and refilled, never
     * reassigned, or the adapter would keep showing the old one.
     */
    private List<GoodsStoreBean.InfoBean.StoreList> storeLists;
    Toolbar toolbar;
    private SearchStorePre searchStorePre;
    /**
     * Kept as strings and passed on unchanged; each is null when the intent lacks it.
     */
    private String city, longitude, latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "中石化加油站门店", R.mipmap.back);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            city = getIntent().getStringExtra("city");
            longitude = getIntent().getStringExtra("longitude");
            latitude = getIntent().getStringExtra("latitude");
        }
        // The presenter is created once and reused for every search.
        if (searchStorePre == null) {
            searchStorePre = new SearchStorePreImp(this);
        }
        storeLists = new ArrayList<>();
        storeAdapter = new SearchStoreAdapter(storeLists, this);
        list_store.setAdapter(storeAdapter);
        list_store.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The store row goes in as a Serializable extra, so the cast throws if the item
                // type does not implement Serializable.
                startActivity(new Intent(StoreSearchActivity.this, StoreDetailActivity.class)
                        .putExtra("city", city).putExtra("longitude", longitude).putExtra("latitude", latitude).putExtra("fromStore",1).putExtra("store", (Serializable) storeLists.get(i)));
            }
        });
    }

    @Override
    public void setData(Object data) {
        // Data of any other type is ignored.
        if (data instanceof SearchStoreBean) {
            SearchStoreBean searchStoreBean = (SearchStoreBean) data;
            storeLists.clear();
            storeLists.addAll(searchStoreBean.getInfo().getStoreList());
            storeAdapter.notifyDataSetChanged();
            ViewUtil.setHeight(storeAdapter, list_store);
            // An empty result still clears the list before the toast, so rows from an earlier
            // search do not linger.
            if (searchStoreBean.getInfo().getStoreList().size() <= 0) {
                showToast("暂无相关门店");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The keyword is sent as typed, including an empty string; the switch handles only
                // btn_search, the one view the binder wires to this method.
                String keyword = edt_content.getText().toString();
                searchStorePre.searchStoreByName(city, keyword);
                break;
        }
    }
}
