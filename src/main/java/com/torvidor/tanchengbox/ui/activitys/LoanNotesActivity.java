/*
 * Shows the loan records screen as three swipeable tabs whose page is chosen by the caller's
 * "position" extra. onCreate sets the layout, registers with the event bus and binds the views
 * before initView runs, because initView uses the bound tab strip and pager. The inner Adapter
 * builds each tab's fragment on first request and keeps it for reuse. A "paySuccess" or
 * "signSuccese" event closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.fragments.AlreadyRepaymentFragment;
import com.torvidor.tanchengbox.ui.fragments.NoRepaymentFragment;
import com.torvidor.tanchengbox.ui.fragments.NoSignLoanFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

import de.greenrobot.event.EventBus;

public class LoanNotesActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TabLayout mTab;
    ViewPager vp;
    private String[] mTitle;
    /**
     * Index of the tab shown first; 0 to 2 match the adapter's three pages.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_notes);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Callers that send no extra get 0, which opens the first tab.
        position = getIntent().getIntExtra("position",0);
        initView();
    }

    @Override
    public void setData(Object object) {

    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "借款记录", R.mipmap.back);
        // The order here must match the fragment order in Adapter.getItem, because getPageTitle
        // reads this array by the same index.
        mTitle = new String[]{"待放款", "待还", "已还"};
        Adapter adapter = new Adapter(getSupportFragmentManager());
        mTab.setTabMode(TabLayout.MODE_FIXED);
        vp.setAdapter(adapter);
        // Linking the tabs to the pager takes their titles from the adapter's getPageTitle, so the
        // adapter must be set first.
        mTab.setupWithViewPager(vp);
        // A limit of 2 on either side keeps all three pages in memory, so switching tabs never
        // recreates a fragment.
        vp.setOffscreenPageLimit(2);
        // Selecting the starting page after the tabs are linked moves the tab highlight with it.
        vp.setCurrentItem(position);

        // Posting waits until the tab strip has been laid out, so the indicator is adjusted on
        // tabs that already have widths.
        mTab.post(new Runnable() {
            @Override
            public void run() {
                ViewUtil.setIndicator(mTab, 35, 35);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Either message closes the records screen.
        if ("paySuccess".equals(event.msg) || "signSuccese".equals(event.msg)){
            onBackPressed();
        }
    }

    class Adapter extends FragmentPagerAdapter{

        /**
         * Holds one fragment per page slot; a slot stays null until its page is first requested.
         */
        private final Fragment[] mFragments;

        public Adapter(FragmentManager fm) {
            super(fm);
            mFragments = new Fragment[3];
        }

        @Override
        public Fragment getItem(int position) {
            // Reusing the cached fragment means each page slot gets only one instance, even if
            // getItem is called again.
            Fragment fra = mFragments[position];
            if(fra == null){
                if (position == 0){
                    fra = new NoSignLoanFragment();
                }else if (position == 1){
                    fra = new NoRepaymentFragment();
                }else{
                    // Position 2, and any higher index, gets the repaid-loans page.
                    fra = new AlreadyRepaymentFragment();
                }
                mFragments[position] = fra;
            }
            return fra;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            // Fixed at three, the length of both mTitle and mFragments.
            return 3;
        }
    }
}
