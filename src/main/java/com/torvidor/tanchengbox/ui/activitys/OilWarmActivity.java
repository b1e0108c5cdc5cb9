/*
 * Shows the oil alarm screen, with pager tabs for a low-oil fragment and an abnormal-oil fragment.
 * The activity is registered with EventBus for its lifetime; on a "low" or "error" message it
 * writes the carried count into the matching tab title. The toolbar's menu icon sends an
 * "oilRefresh" message rather than reloading anything itself. Tab titles live in mTitle, which the
 * adapter reads and the event handler writes.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.OilErrorFragment;
import com.torvidor.tanchengbox.ui.fragments.OilLowFragment;
import com.torvidor.tanchengbox.utils.DensityUtil;

import de.greenrobot.event.EventBus;

public class OilWarmActivity extends BaseActivity {

    Adapter adapter;
    /**
     * Index 0 holds the low-level tab title and index 1 the abnormal tab title; event counts are
     * appended to these entries.
     */
    String[] mTitle;
    TextView mToolbarTitle;
    ImageView mToolbarMenu;
    ImageView mToolbarMenu2;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    TabLayout mTab;
    ViewPager mViewCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_oilwarning);
        ButterKnife.bind(OilWarmActivity.this);
        // Paired with unregister in onDestroy, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        this.initToolbar();
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's obj must be an Integer, since the int cast unboxes it. A count of 5 makes the
     * low tab read its base text followed by "(5)". Any other message, including "oilRefresh", is
     * ignored here.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if ("low".equals(eventMessage.message)) {
            mTitle[0] = "油量过低(" + ((int)eventMessage.obj) + ")";
            // The tab text is set directly, because changing mTitle alone only affects titles read
            // from the adapter later.
            mTab.getTabAt(0).setText(mTitle[0]);
        } else if ("error".equals(eventMessage.message)) {
            mTitle[1] = "油量异常(" + ((int)eventMessage.obj)+ ")";
            mTab.getTabAt(1).setText(mTitle[1]);
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        mToolbarTitle.setText("油量报警");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarMenu.setImageResource(R.mipmap.chedui_img_refresh);
        // From KitKat on, the toolbar gets 25 dp of top padding and grows to 81 dp, which is the
        // 56 dp used below KitKat plus those 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
            mToolbar.setPadding(0, DensityUtil.dip2px(OilWarmActivity.this, 25), 0, 0);
            params.height = DensityUtil.dip2px(OilWarmActivity.this, 81);
            mToolbar.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
            params.height = DensityUtil.dip2px(OilWarmActivity.this, 56);
            mToolbar.setLayoutParams(params);
        }
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventMessage.sendMessage("oilRefresh");
            }
        });
    }

    private void initView() {
        // mTitle must be filled before setupWithViewPager, which reads each page title from the
        // adapter.
        mTitle = new String[]{"油量过低", "油量异常"};
        adapter = new Adapter(getSupportFragmentManager());
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mViewCar.setAdapter(adapter);
        mTab.setupWithViewPager(mViewCar);
        // A limit of 2 keeps both pages attached, so each fragment stays alive while the other tab
        // is shown.
        mViewCar.setOffscreenPageLimit(2);
    }

    class Adapter extends FragmentPagerAdapter {
        /**
         * Caches the fragment made for each position, so a second getItem call for that position
         * returns the same instance.
         */
        private final Fragment[] mFragments = new Fragment[2];

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int p) {
            Fragment f = mFragments[p];
            if (f == null) {
                if (p == 0) {
                    f = new OilLowFragment();
                } else if (p == 1) {
                    f = new OilErrorFragment();
                }
                mFragments[p] = f;
            }
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
