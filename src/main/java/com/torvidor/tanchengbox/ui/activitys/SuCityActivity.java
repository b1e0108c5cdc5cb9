/*
 * Lists the cities from a string array resource and returns the tapped one to the activity that
 * started it. Tapping a row puts its name under the "city" extra, sets result code 0x113 and
 * finishes. Callers must therefore match on that code, not on RESULT_OK.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.SuCityAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

public class SuCityActivity extends BaseActivity {

    ListView listCity;
    Toolbar toolbar;
    private SuCityAdapter mAdapter;
    private String[] cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_city);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "江苏省市", R.mipmap.back);
        cities = getResources().getStringArray(R.array.su_cities);
        mAdapter = new SuCityAdapter(this, cities);
        listCity.setAdapter(mAdapter);
        ViewUtil.setHeight(mAdapter, listCity);
        mAdapter.notifyDataSetChanged();
        listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes cities directly, because the adapter was built from the
                // same array.
                String city = cities[position];
                Intent intent = new Intent();
                intent.putExtra("city", city);
                setResult(0x113, intent);
                finish();
            }
        });
    }

}
