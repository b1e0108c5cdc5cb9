/*
 * Lets the user pick a city on a child screen, then queries stations by that city and the typed
 * text. The query goes through a presenter made on the first search. Its answer comes back through
 * BaseView.setData, which refills the list the adapter shares. A city must be set before a search
 * runs, so the flow is pick a city, then search, with results shown or a no-data label when none
 * match.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetRepairedStationPre;
import com.torvidor.tanchengbox.presenter.imp.GetRepairedStationPreImp;
import com.torvidor.tanchengbox.ui.adapters.PetrolStatusAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PetrolStateBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 石化油站: searches the stations of a Jiangsu city (picked in SuCityActivity) by name; a row's
 * location button opens the station on the map, and the whole-network search is one tap away.
 */
public class PetrolSearchActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Request code for SuCityActivity; onActivityResult takes a city only when this code comes
     * back with the matching result code.
     */
    private static final int REQUEST_CITY = 0x112;

    TextView txtCity;
    EditText edtContent;
    ListView listPetrol;
    TextView txtNoData;
    /**
     * Stays empty until a city is returned; the search button refuses to query while it is empty.
     */
    private String city = "";
    private PetrolStatusAdapter mAdapter;
    /**
     * The adapter gets this same list in onCreate, so setData edits it in place with clear and
     * addAll instead of replacing it.
     */
    private List<PetrolStateBean.PetrolBean> petrolLists = new ArrayList<>();
    /**
     * Made on the first search and reused for later ones.
     */
    private GetRepairedStationPre getRepairedStationPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrol_search);
        ActivityHelp.getInstance().setToolbar(this, "石化油站", R.mipmap.back);
        txtCity = (TextView) findViewById(R.id.txt_city);
        edtContent = (EditText) findViewById(R.id.edt_content);
        listPetrol = (ListView) findViewById(R.id.list_petrol);
        txtNoData = (TextView) findViewById(R.id.txt_no_data);
        mAdapter = new PetrolStatusAdapter(this);
        // The adapter holds this list by reference, so later changes only need
        // notifyDataSetChanged.
        mAdapter.setData(petrolLists);
        listPetrol.setAdapter(mAdapter);
        txtCity.setOnClickListener(this);
        findViewById(R.id.txt_search).setOnClickListener(this);
        findViewById(R.id.txt_all_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_city:
                startActivityForResult(new Intent(this, SuCityActivity.class), REQUEST_CITY);
                break;
            case R.id.txt_search:
                if (TextUtils.isEmpty(city)) {
                    showToast("请选择城市");
                    return;
                }
                if (getRepairedStationPre == null) {
                    getRepairedStationPre = new GetRepairedStationPreImp(this);
                }
                // Passes the chosen city, the typed text as it stands (which may be empty) and the
                // fixed third argument "1".
                getRepairedStationPre.getRepairedStation(city, edtContent.getText().toString(), "1");
                break;
            case R.id.txt_all_search:
                startActivity(new Intent(this, PetrolAllSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SuCityActivity answers with result code 0x113 and the "city" extra.
        if (requestCode == REQUEST_CITY && resultCode == 0x113 && data != null) {
            // If the extra is missing, getStringExtra gives null; TextUtils.isEmpty(null) is true,
            // so the search still refuses to run.
            city = data.getStringExtra("city");
            txtCity.setText(city);
        }
    }

    @Override
    public void setData(Object o) {
        // Any other object is ignored and leaves the list as it was.
        if (o instanceof PetrolStateBean) {
            petrolLists.clear();
            petrolLists.addAll(((PetrolStateBean) o).getInfo());
            // An empty answer shows the no-data text; a non-empty one hides it.
            txtNoData.setVisibility(petrolLists.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }
}
