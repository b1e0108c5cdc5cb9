/*
 * Shows two tabs, a violation check page and a second page, in a ViewPager linked to a TabLayout,
 * under a toolbar with add and refresh icons. The add icon opens AddCarWzActivity with the first
 * tab's mData list. The refresh icon asks GetJifenRemindPre for a reminder; the reply arrives in
 * setData and is shown in a dialog. Confirming the dialog re-runs the first tab's query only when
 * permit is 1. Both click paths reach the first tab through adapter.getItem(0), so they depend on
 * the fragment order set in setupViewPager.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetJifenRemindPre;
import com.torvidor.tanchengbox.presenter.imp.GetJifenRemindPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetJifenRemindBean;
import com.torvidor.tanchengbox.ui.fragments.CheckBreakRulesFragment;
import com.torvidor.tanchengbox.ui.fragments.TestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆违章
 */
public class CarBreakRulesActivity extends BaseActivity implements View.OnClickListener, BaseView {
    TextView toolbarTitle;
    ImageView toolbarMenu;
    Toolbar toolbar;
    TabLayout tl;
    ViewPager vp;
    ImageView toolbarMenu2;
    /**
     * Created in setupViewPager. onClick and the dialog cast its item 0 to
     * CheckBreakRulesFragment, so that fragment must stay first.
     */
    private VpAdapter adapter;
    private GetJifenRemindPre mGetJifenRemindPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_oil_card_list, which must contain the toolbar, tab and pager ids the
        // binder looks up.
        setContentView(R.layout.activity_oil_card_list);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * The Toolbar's own title is cleared and the text is shown in toolbarTitle instead. The
     * navigation icon acts as back, and both menu icons route to this activity's onClick.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbarTitle.setText("车辆违章");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarMenu2.setImageResource(R.mipmap.icon_refresh);
        toolbarMenu.setImageResource(R.mipmap.icon_white_jiahao);
        toolbarMenu.setOnClickListener(this);
        toolbarMenu2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                // getItem returns the instance stored by addFragment rather than a new one, so
                // this reads the live fragment's mData.
                CheckBreakRulesFragment fragment = (CheckBreakRulesFragment) adapter.getItem(0);
                startActivity(new Intent(this, AddCarWzActivity.class).putParcelableArrayListExtra("list", fragment.mData));
                break;
            case R.id.toolbar_menu2:
                check();
                break;
        }
    }

    /**
     * Creates the presenter on first use and requests the reminder with an empty argument; setData
     * handles the reply.
     */
    private void check() {

        if (mGetJifenRemindPre == null) {
            mGetJifenRemindPre = new GetJifenRemindPreImp(this);
        }
        mGetJifenRemindPre.getJifenRemind("");
    }


    private void initView() {
        initToolbar();
        // Pager setup and tab linking run only when vp was bound; tl is used without such a check.
        if (vp != null) {
            setupViewPager(vp);
        }
        // Fixed mode shows both tabs side by side across the width instead of in a scrolling
        // strip.
        tl.setTabMode(TabLayout.MODE_FIXED);
        if (vp != null) {
            tl.setupWithViewPager(vp);
        }
    }

    /**
     * Tabs follow the order fragments are added: position 0 is the check fragment and position 1
     * the second page, with titles taken from string resources.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new VpAdapter(getSupportFragmentManager());

        CheckBreakRulesFragment fragment1 = new CheckBreakRulesFragment();
        TestFragment fragment2 = new TestFragment();

        adapter.addFragment(fragment1, getString(R.string.string_break_rules_check));
        adapter.addFragment(fragment2, getString(R.string.string_break_rules_deal));

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment extends together, so
     * position n in one matches position n in the other.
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
            // Returns the stored instance; an index beyond the added fragments throws
            // IndexOutOfBoundsException.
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

    @Override
    public void setData(Object o) {
        // Only GetJifenRemindBean replies are handled; other objects are ignored.
        if (o instanceof GetJifenRemindBean) {
            GetJifenRemindBean jifenRemindBean = (GetJifenRemindBean) o;
            showMyDilog(jifenRemindBean.getInfo().getDesc(), jifenRemindBean.getInfo().getPermit());
        }
    }

    /**
     * permit controls the positive button: 1 sets the first tab's boo flag and calls request("2",
     * true), 0 shows a toast, and any other value does nothing. The negative button only
     * dismisses.
     */
    private void showMyDilog(String desc, final int permit) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(desc);

        builder.setPositiveButton("继续查询", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (permit == 1) {
                    CheckBreakRulesFragment fragment = (CheckBreakRulesFragment) adapter.getItem(0);
                    fragment.boo = true;
                    fragment.request("2", true);
                } else if (permit == 0) {
                    showToast(getApplicationContext(), "您不可以继续查询", 3000);
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        //通过builder 构建一个 dialog对象
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
