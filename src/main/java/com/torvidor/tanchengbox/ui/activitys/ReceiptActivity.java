/*
 * Shows a four-tab invoicing screen. onCreate inflates the layout, binds the views, sets up the
 * toolbar and then builds a pager of four fragments. Each fragment is labelled from a title array
 * kept in the same order. The tab strip is linked to the pager, so tapping a tab or swiping a page
 * moves both.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.fragments.NoReceiptOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.ReceiptFragment;
import com.torvidor.tanchengbox.ui.fragments.RenewOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.RepairOrderFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;

public class ReceiptActivity extends BaseActivity implements BaseView {


    Toolbar toolbar;
    TabLayout tab;
    ViewPager viewReceipt;
    private TablayoutAdapter mAdapter;
    String[] mTitle;
    ArrayList<Fragment> fragmentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        // Must follow setContentView so the binder can find the views in the inflated layout.
        // initView and initFragment rely on those fields being set.
        ButterKnife.bind(this);
        initView();
        initFragment();
    }


    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "开票", R.mipmap.back);

    }

    private void initFragment() {
        //标题文字
        mTitle = new String[]{"发票", "新装", "续费", "维修"};

        //Fragment集合
        fragmentList = new ArrayList<>();
        // The list order must match mTitle: index 0 gets the first title, and so on up to index 3.
        fragmentList.add(new ReceiptFragment());
        fragmentList.add(new NoReceiptOrderFragment());
        fragmentList.add(new RenewOrderFragment());
        fragmentList.add(new RepairOrderFragment());
        //适配器
        mAdapter = new TablayoutAdapter(
                getSupportFragmentManager(), mTitle, fragmentList);

        tab.setTabMode(TabLayout.MODE_FIXED);
        viewReceipt.setAdapter(mAdapter);
        // Runs after setAdapter so the tab strip builds its tabs from the pager's adapter.
        // MODE_FIXED gives the four tabs equal widths.
        tab.setupWithViewPager(viewReceipt);
        // A limit of 4 covers more than the three pages that are not showing. All four fragments
        // therefore stay alive while swiping rather than being rebuilt.
        viewReceipt.setOffscreenPageLimit(4);


    }

    @Override
    public void setData(Object obj) {

    }
}
