/*
 * Hosts the user's orders as four swipeable tabs. onCreate binds the views and sets up the toolbar
 * with a back arrow and a title. It then builds one fragment per order status and hands the titles
 * and fragments to a TablayoutAdapter that feeds the pager. The tab strip is linked to the pager,
 * so tab taps and swipes stay in step.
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

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.AllOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.DoneOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.NoPayOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.PaidOrderFragment;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {


    Toolbar toolbar;
    TabLayout tab;
    ViewPager viewOrder;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    private String[] titles;
    private ArrayList<Fragment> fragmentList;
    private TablayoutAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("我的订单");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The cart shortcut is wired here but set to GONE just below, so the icon takes no space
        // and gets no taps unless it is shown again.
        toolbarMenu.setBackgroundResource(R.mipmap.buy_car);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, MyCartActivity.class));
            }
        });
        toolbarMenu.setVisibility(View.GONE);
    }

    private void initView() {
        // titles and fragmentList are matched by index: the first title labels AllOrderFragment,
        // the second PaidOrderFragment, and so on. Both must keep the same order and length.
        titles = new String[]{"全部", "已支付", "未支付", "已完成"};
        fragmentList = new ArrayList<>();
        fragmentList.add(new AllOrderFragment());
        fragmentList.add(new PaidOrderFragment());
        fragmentList.add(new NoPayOrderFragment());
        fragmentList.add(new DoneOrderFragment());
        mAdapter = new TablayoutAdapter(getSupportFragmentManager(), titles, fragmentList);
        tab.setTabMode(TabLayout.MODE_FIXED);
        //设置用于切换页面得Adapter
        viewOrder.setAdapter(mAdapter);
        //将TabLayout和ViewPager关联起来。
        tab.setupWithViewPager(viewOrder);
        // With only four pages, a limit of 4 keeps every other page alive beside the current one,
        // so switching tabs does not recreate the fragments.
        viewOrder.setOffscreenPageLimit(4);
    }
}
