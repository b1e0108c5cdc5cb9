/*
 * Hosts a two-tab pass card screen: single-card settlement and unified settlement fragments share
 * one ViewPager driven by a TabLayout. The toolbar detail icon appears only while the second tab
 * is showing and opens the recharge detail screen. Card data is fetched through a lazily created
 * presenter when requestList is called. The JSON reply comes back through setData. There it is
 * parsed and kept in the public mPassCardComboABean, the counts are written into both tab titles,
 * and a "dataFinish" MainEvent is posted so listeners know the bean is ready.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetMyPassCardsPre;
import com.torvidor.tanchengbox.presenter.imp.GetMyPassCardsPreImp;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PassCardComboABean;
import com.torvidor.tanchengbox.ui.fragments.ComboAAllFragment;
import com.torvidor.tanchengbox.ui.fragments.ComboASingleFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 通行卡管理A控制器
 */
public class PassCardComboAActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.tl)
    TabLayout mTab;
    @Bind(R.id.vp)
    ViewPager vp;

    /**
     * Holds the two page fragments in tab order; index 0 must stay the single-card page and index
     * 1 the unified page, because tab titles and menu visibility are keyed by these positions.
     */
    ArrayList<Fragment> fragmentList;
    TablayoutAdapter tAdapter;
    private GetMyPassCardsPre mGetMyPassCardsPre;
    /**
     * Public so that other code can read the latest parsed result after the "dataFinish" event; it
     * stays null until the first successful parse.
     */
    public PassCardComboABean mPassCardComboABean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_manage_a);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbarTitle.setText("通行卡管理");
        toolbarMenu.setImageResource(R.mipmap.icon_pass_card_detail);
        toolbarMenu.setOnClickListener(this);
        // The pager starts on page 0, where the detail icon must be hidden; onPageSelected shows
        // it again for page 1.
        toolbarMenu.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initView();
    }

    /**
     * Builds the presenter with this activity as its view on first use only, so repeated calls
     * reuse one instance; each call starts a new fetch whose reply arrives in setData.
     */
    public void requestList() {
        if (mGetMyPassCardsPre == null) {
            mGetMyPassCardsPre = new GetMyPassCardsPreImp(this);
        }
        mGetMyPassCardsPre.getMyPassCards();
    }

    /**
     * Base tab titles, in the same order as fragmentList; setData later replaces them with
     * versions that include counts.
     */
    String[] mTitle;

    private void initView() {
        mTitle = new String[]{"单卡结算", "统一结算"};
        fragmentList = new ArrayList<>();
        fragmentList.add(new ComboASingleFragment());
        fragmentList.add(new ComboAAllFragment());
        tAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        mTab.setTabMode(TabLayout.MODE_FIXED);
        vp.setAdapter(tAdapter);
        mTab.setupWithViewPager(vp);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user swipes
        // between the tabs.
        vp.setOffscreenPageLimit(2);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 cannot occur with two pages, so only these two
                // cases set the icon.
                if (position == 1) {
                    toolbarMenu.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    toolbarMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                startActivity(new Intent(this, PassCardRechargeDetailActivity.class));
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // Only String payloads are parsed as JSON; any other object passed in is ignored, and so
        // is a parse that yields null, which leaves the earlier bean and tab titles in place.
        if (data instanceof String) {
            PassCardComboABean passCardComboABean = new Gson().fromJson((String) data, PassCardComboABean.class);
            if (passCardComboABean != null) {
                mPassCardComboABean = passCardComboABean;
                // Tab text becomes the base title plus the count in brackets; for example, an
                // AOneCardNum of 3 gives "单卡结算(3)".
                mTab.getTabAt(0).setText("单卡结算(" + mPassCardComboABean.getInfo().getAOneCardNum() + ")");
                mTab.getTabAt(1).setText("统一结算(" + mPassCardComboABean.getInfo().getAUnionCalNum() + ")");
                // Posted only after mPassCardComboABean is assigned, so any subscriber reacting to
                // "dataFinish" can read the new data.
                EventBus.getDefault().post(new MainEvent("dataFinish"));
            }
        }

    }
}
