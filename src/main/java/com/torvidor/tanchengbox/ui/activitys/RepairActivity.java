/*
 * Hosts a two-tab screen whose toolbar back arrow returns and whose menu item opens
 * QuestionActivity. onCreate binds the views before initToolbar and initView run, because both
 * dereference the bound fields. The activity is registered with EventBus from onCreate until
 * onDestroy; while registered, a MainEvent whose msg is "closeRepair" finishes it, which is how
 * RepairApplyActivity closes this screen together with itself.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.RepairCarOffFragment;
import com.torvidor.tanchengbox.ui.fragments.RepairCarOnFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 维修
 * </pre>
 */

public class RepairActivity extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    TabLayout tab;
    ArrayList<Fragment> fragmentList;
    ViewPager viewCar;
    TablayoutAdapter tAdapter;

    String[] mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        // Registration must happen before any "closeRepair" post for this screen to react to it;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("维修");
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("提交问题");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                startActivity(new Intent(RepairActivity.this, QuestionActivity.class));
                // Returning false reports the menu click as unhandled; QuestionActivity has
                // already been started by then.
                return false;
            }
        });
    }

    private void initView() {
        //tab名称
        mTitle = new String[]{"在线车辆", "离线车辆"};
        fragmentList = new ArrayList<>();
        fragmentList.add(new RepairCarOnFragment());
        fragmentList.add(new RepairCarOffFragment());

        // The adapter pairs titles with fragments by index, so mTitle and fragmentList must keep
        // the same length and order.
        tAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        tab.setTabMode(TabLayout.MODE_FIXED);
        viewCar.setAdapter(tAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first, as on the line above.
        tab.setupWithViewPager(viewCar);
        // A limit of 2 keeps the page that is not shown alive, so neither fragment is torn down
        // and rebuilt when the user switches tabs.
        viewCar.setOffscreenPageLimit(2);

    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Any other msg is left to the base class call above; only "closeRepair" finishes this
        // activity.
        if (event.msg.equals("closeRepair")) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
