/*
 * Lists unified-settlement (B type) pass cards along with a summary of card count, period total
 * and borrowed amount. Each resume and each pull-to-refresh asks the presenter for the cards. The
 * JSON reply reaches setData, which fills the summary labels and refills mData, the list the
 * adapter was built with. Typing in the search box filters the list by plate number into
 * mSearchData and swaps the adapter's data. Clearing the box swaps it back to mData. Tapping a row
 * opens that card's info screen. The toolbar icon and the refund button open the refund detail and
 * refund screens.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetMyPassCardsPre;
import com.torvidor.tanchengbox.presenter.imp.GetMyPassCardsPreImp;
import com.torvidor.tanchengbox.ui.adapters.PassCardComboBAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PassCardComboBBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 通行卡管理B控制器
 */
public class PassCardComboBActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BaseView, TextWatcher {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.ed_search)
    EditText edSearch;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.tv_refund)
    TextView tvRefund;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.tv_card_number)
    TextView tvCardNumber;
    @Bind(R.id.tv_total_consume)
    TextView tvTotalConsume;
    @Bind(R.id.tv_total_borrow)
    TextView tvTotalBorrow;
    @Bind(R.id.tv_total_consume_title)
    TextView tvTotalConsumeTitle;
    private PassCardComboBAdapter mAdapter;
    /**
     * Full result of the last fetch; the adapter is constructed on this same list, so clearing and
     * refilling it in setData changes what the list shows.
     */
    private List<PassCardComboBBean.InfoEntity.BUnionCalListEntity> mData;
    /**
     * Reused for every search: it is cleared on each text change and then refilled with the
     * matching rows from mData.
     */
    private List<PassCardComboBBean.InfoEntity.BUnionCalListEntity> mSearchData = new ArrayList<>();

    private Context mContext;
    private GetMyPassCardsPre mGetMyPassCardsPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_manage_b);
        ButterKnife.bind(this);
        mContext = this;
        toolbarTitle.setText("通行卡管理");
        toolbarMenu.setImageResource(R.mipmap.icon_pass_card_detail);
        toolbarMenu.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created once and kept, because the refresh listener set up in initEvent
        // also calls it.
        if (mGetMyPassCardsPre == null) {
            mGetMyPassCardsPre = new GetMyPassCardsPreImp(this);
        }
        // Every return to this screen refetches the data. The 350 ms delay gives the layout time
        // to settle before the refresh spinner is shown and the request starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                mGetMyPassCardsPre.getMyPassCards();
            }
        }, 350);

    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new PassCardComboBAdapter(this, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        tvRefund.setOnClickListener(this);
        lv.setOnItemClickListener(this);
        edSearch.addTextChangedListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the empty-state text before refetching; setData shows it again only if the
                // new list is still empty.
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }
                mGetMyPassCardsPre.getMyPassCards();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu://跳转
                startActivity(new Intent(this, PassCardRefundDetailActivity.class));
                break;
            case R.id.tv_refund://退款
                startActivity(new Intent(this, ComboBRefundActivity.class));

                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the adapter rather than from mData, so the tapped row is still
        // correct while a search filter is active.
        PassCardComboBBean.InfoEntity.BUnionCalListEntity item = (PassCardComboBBean.InfoEntity.BUnionCalListEntity) mAdapter.getItem(position);
        startActivity(new Intent(mContext, ComboBInfoActivity.class).putExtra("title", item.getLpn()));
    }


    @Override
    public void setData(Object data) {
        if (data instanceof String) {
            PassCardComboBBean passCardComboBBean = new Gson().fromJson((String) data, PassCardComboBBean.class);
            if (passCardComboBBean != null) {
                // A negative total is shown as its absolute value under the balance title rather
                // than the spending title. For example, -120.5 displays "¥120.5" labelled 本期余额,
                // while 80.0 displays "¥80.0" labelled 本期消费总额.
                float bUnionCalTotalConsume = passCardComboBBean.getInfo().getBUnionCalTotalConsume();
                tvCardNumber.setText("持卡" + passCardComboBBean.getInfo().getBUnionCalNum() + "张");
                if (bUnionCalTotalConsume < 0) {
                    bUnionCalTotalConsume = -bUnionCalTotalConsume;
                    tvTotalConsumeTitle.setText("本期余额");
                }else{
                    tvTotalConsumeTitle.setText("本期消费总额");
                }
                tvTotalConsume.setText("¥" + bUnionCalTotalConsume);
                tvTotalBorrow.setText("¥" + passCardComboBBean.getInfo().getBUnionCalTotalBorrow());
                // The old rows are cleared first, so each reply replaces the list instead of
                // adding to it.
                mData.clear();
                if (passCardComboBBean.getInfo().getBUnionCalList().size() != 0) {
                    mData.addAll(passCardComboBBean.getInfo().getBUnionCalList());
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                // The spinner is stopped here, after the list has been refilled from a parsed
                // reply.
                setRefreshing(swipeRefresh, false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each text change restarts the search from the full list. For example, typing "AB12"
        // keeps the rows whose lpn contains that substring, such as "XAB123", and drops "AB21".
        // The match is case-sensitive.
        mSearchData.clear();
        if (s.length() > 0) {
            String str = s.toString();
            // When nothing has been loaded yet, the adapter's data is left as it was, even if
            // search text is present.
            if (mData != null && mData.size() != 0) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getLpn().contains(str)) {
                        mSearchData.add(mData.get(i));
                    }
                }
                mAdapter.setData(mSearchData);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty box restores the full list as the adapter's data.
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
        }
    }
}
