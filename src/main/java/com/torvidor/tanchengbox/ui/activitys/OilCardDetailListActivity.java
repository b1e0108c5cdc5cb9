/*
 * Shows an oil card's detail lists as tabs over a view pager. The "type" extra picks the tabs: a
 * distribution tab always comes first, then an add-oil tab for type 0 or a recharge tab for type
 * 1. initView fills the pager's adapter before linking the tab layout to it, so the tabs take
 * their labels from the adapter's titles.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.AddOilDetailFragment;
import com.torvidor.tanchengbox.ui.fragments.DistributDetailFragment;
import com.torvidor.tanchengbox.ui.fragments.OilRechDetailFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.List;

public class OilCardDetailListActivity extends BaseActivity {

    TabLayout tl;
    ViewPager vp;
    TextView tvPao;

    /*类型
    * 加油 充值
    * */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_list);
        ButterKnife.bind(OilCardDetailListActivity.this);
        ActivityHelp.getInstance().setToolbar(OilCardDetailListActivity.this, R.string.string_oil_card_list, R.mipmap.back);
        // With no intent, mType keeps Java's default of 0 and the add-oil tab is shown. A missing
        // extra gives -1 instead, which leaves only the distribution tab.
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", -1);
        }
        initView();
    }

    private void initView() {
        // tvPao is always hidden on this screen.
        tvPao.setVisibility(View.GONE);
        if (vp != null) {
            setupViewPager(vp);
        }
        tl.setTabMode(TabLayout.MODE_FIXED);  // 集中排列
        if (vp != null) {
            // Has to follow setupViewPager, since the tab entries are built from the adapter set
            // at this point.
            tl.setupWithViewPager(vp);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        DistributDetailFragment distributDetailFragment = new DistributDetailFragment();
        OilRechDetailFragment oilRechDetailFragment = new OilRechDetailFragment();
        // All three fragments are created, but at most two are added; the one not added is never
        // shown.
        AddOilDetailFragment addOilDetailFragment = new AddOilDetailFragment();
        adapter.addFragment(distributDetailFragment, getString(R.string.string_fenpei_list));
        if (mType == 0) {
            adapter.addFragment(addOilDetailFragment, getString(R.string.string_add_oil_list));
        } else if (mType == 1) {
            adapter.addFragment(oilRechDetailFragment, getString(R.string.string_recharge_list));
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two lists that addFragment always fills together, so one index
     * gives a page and its own title.
     */
    class VpAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
