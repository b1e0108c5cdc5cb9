/*
 * Shows a renewal screen: a fixed-mode TabLayout over a ViewPager with two pages, titled 全部 and
 * 即将到期 and backed by AllRenewFragment and DueFragment. The screen closes itself when an EventBus
 * MainEvent carries "paySuccess". Registering with EventBus in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.fragments.AllRenewFragment;
import com.torvidor.tanchengbox.ui.fragments.DueFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class RenewActivity extends BaseActivity implements BaseView {
	Toolbar toolbar;
	TabLayout tab;
	ViewPager viewRenew;
	private TablayoutAdapter mAdapter;
	String[] mTitle;
	ArrayList<Fragment> fragmentList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renew);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initView();
		initFragment();

	}

	private void initView() {
		ActivityHelp.getInstance().setToolbar(this, "续费", R.mipmap.back);
	}

	private void initFragment() {
		// Titles and fragments are matched by index, so both must keep the same order and length.
		mTitle = new String[]{"全部", "即将到期"};
		fragmentList = new ArrayList<>();
		fragmentList.add(new AllRenewFragment());
		fragmentList.add(new DueFragment());
		mAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
		tab.setTabMode(tab.MODE_FIXED);
		viewRenew.setAdapter(mAdapter);
		// setupWithViewPager runs after setAdapter so the tabs are built from the adapter's pages.
		// An offscreen limit of 2 keeps both pages alive while the user switches tabs.
		tab.setupWithViewPager(viewRenew);
		viewRenew.setOffscreenPageLimit(2);
	}

	@Override
	public void onEventMainThread(MainEvent event) {
		super.onEventMainThread(event);
		if (event.msg.equals("paySuccess")) {
			//支付成功后返回
			onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void setData(Object data) {

	}
}
