/*
 * Hosts the car list as three tabs (all, online, offline) backed by child fragments in a
 * ViewPager. onCreateView binds views, registers on EventBus, styles the toolbar and builds the
 * tabs; counts posted as EventMessage events are written into the tab titles, the refresh button
 * posts a "refresh" message, and text typed in the search box goes to the fragment behind the
 * selected tab. carManagerCurrentPage on the App object picks the tab selected at creation or on a
 * visibility change, and is reset to 0 after a visibility change.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.utils.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CarManagerFragment extends BaseFragment {


    @Bind(R.id.toolbar_menu)
    ImageView mToolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView mToolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.tab)
    TabLayout mTab;
    @Bind(R.id.view_car)
    ViewPager mViewCar;
    @Bind(R.id.img_search)
    ImageView mImgSearch;
    @Bind(R.id.ed_search)
    EditText mEdSearch;
    /**
     * Tab titles by index: 0 all, 1 online, 2 offline; the same array goes to the adapter and
     * event handling rewrites its entries with counts.
     */
    String[] mTitle;
    /**
     * Child fragments in tab order; the search watcher casts by index, so this order must match
     * those casts.
     */
    ArrayList<Fragment> fragmentList;
    TablayoutAdapter tAdapter;
    private App mApp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carmanager, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        mApp = (App) getActivity().getApplication();
        initToolbar();
        initView();
        return view;
    }

    /**
     * EventBus delivers EventMessage posts here on the main thread. message.message names the tab
     * and message.obj must be an Integer count; e.g. ("on", 5) sets tab 1 to "在线(5)". Any other
     * message string is ignored.
     */
    public void onEventMainThread(EventMessage message) {

        if ("all".equals(message.message)) {
            mTitle[0] = "全部(" + ((Integer) message.obj).intValue() + ")";
            // getTabAt returns the tab already created by setupWithViewPager, so only its text
            // changes.
            mTab.getTabAt(0).setText(mTitle[0]);
        } else if ("off".equals(message.message)) {
            mTitle[2] = "离线(" + ((Integer) message.obj).intValue() + ")";
            mTab.getTabAt(2).setText(mTitle[2]);
        } else if ("on".equals(message.message)) {
            mTitle[1] = "在线(" + ((Integer) message.obj).intValue() + ")";
            mTab.getTabAt(1).setText(mTitle[1]);
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a nonzero page triggers selection, since tab 0 is the default; resetting to 0
        // afterwards makes the request apply once.
        if (mApp.carManagerCurrentPage != 0) {
            mTab.getTabAt(mApp.carManagerCurrentPage).select();
            mApp.carManagerCurrentPage = 0;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        // Three base titles matching the three fragments below; counts are appended later by
        // events.
        mTitle = new String[]{"全部", "在线", "离线"};
        fragmentList = new ArrayList<>();
        fragmentList.add(new CarManageAllFragment());
        fragmentList.add(new CarManageOnFragment());
        fragmentList.add(new CarManageOffFragment());

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        tAdapter = new TablayoutAdapter(getChildFragmentManager(), mTitle, fragmentList);
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mViewCar.setAdapter(tAdapter);
        // Links tabs and pager so selecting a tab switches the page and swiping selects the tab;
        // tab titles come from the adapter.
        mTab.setupWithViewPager(mViewCar);

        // A limit of 3 with three pages keeps every page created while switching tabs, so each
        // page keeps its state and search filter.
        mViewCar.setOffscreenPageLimit(3);
        // Unlike onHiddenChanged, the requested page is not reset here, so it is applied again on
        // the next visibility change.
        if (mApp.carManagerCurrentPage != 0) {
            mTab.getTabAt(mApp.carManagerCurrentPage).select();
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        mToolbarMenu.setImageResource(R.mipmap.icon_white_jiahao);
        mToolbarMenu2.setImageResource(R.mipmap.chedui_img_refresh);
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);
        // On KITKAT and later the toolbar gets 25dp top padding and a 25 + 56 = 81dp height so its
        // content sits below the status bar; older versions use 56dp.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//android 4.4以上处理沉浸式状态栏
            ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
            mToolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25), 0, 0);
            params.height = DensityUtil.dip2px(getActivity(), 25 + 56);
            mToolbar.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
            params.height = DensityUtil.dip2px(getActivity(), 56);
            mToolbar.setLayoutParams(params);
        }
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddCarActivity.class));
            }
        });
        mToolbarMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a refresh request through EventMessage; this fragment's own handler
                // ignores "refresh", so only other subscribers react.
                EventMessage.sendMessage("refresh");
            }
        });
        mEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search text is applied only to the currently visible tab's fragment; the other
                // tabs keep their previous filter, and -1 (no tab selected) matches no case.
                int index = mTab.getSelectedTabPosition();
                switch (index) {
                    case 0:
                        ((CarManageAllFragment) fragmentList.get(0)).afterTextChanged(s);
                        break;
                    case 1:
                        ((CarManageOnFragment) fragmentList.get(1)).afterTextChanged(s);
                        break;
                    case 2:
                        ((CarManageOffFragment) fragmentList.get(2)).afterTextChanged(s);
                        break;
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
