package com.torvidor.tanchengbox.module.root;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.root.HomePageFragment;
import com.torvidor.tanchengbox.module.location.root.CarInternetFragment;
import com.torvidor.tanchengbox.module.location.space.LocationFragment;
import com.torvidor.tanchengbox.module.mine.root.Personal2Fragment;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.fragments.CardManage2Fragment;

import java.util.ArrayList;

/**
 * 主页面: four tabs (home, car location, cards, mine) switched by show/hide. The user's car list is
 * loaded first and handed to the tabs as the "hahaha" argument; with no car the location tab is
 * LocationFragment (add a car / new install) instead of the map.
 * Extras: "id" picks the tab (1 home, 2 location, 3 cards), "return" = opened from a push message.
 */
public class MainActivity extends BaseActivity implements BaseView {

    private static final int[] TAB_BUTTONS = {R.id.rb_main_home, R.id.rb_main_location, R.id.rb_main_card, R.id.rb_main_mine};

    private RadioGroup rgTabs;
    private Fragment[] tabs;
    private final boolean[] added = new boolean[4];
    private int current = -1;
    private CarListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tabs);
        rgTabs = (RadioGroup) findViewById(R.id.rg_main_tabs);
        readExtras(getIntent());
        mPresenter = new CarListPresenterImp(this);
        mPresenter.getCarList("全部", true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
        if (tabs != null) {
            showTab(tabOf(intent));
        }
    }

    private void readExtras(Intent intent) {
        if (intent.getBooleanExtra("return", false)) {
            ((App) getApplication()).pushMessage = true;
        }
    }

    /** "id" 1 = home, 2 = location, 3 = cards; anything else keeps the current tab (home at first). */
    private int tabOf(Intent intent) {
        int id = intent.getIntExtra("id", 0);
        if (id >= 1 && id <= 3) {
            return id - 1;
        }
        return current < 0 ? 0 : current;
    }

    @Override
    public void setData(Object data) {
        // A failed car list (null) still opens the tabs, with no car.
        if (tabs != null || isFinishing()) {
            return;
        }
        ArrayList<CarInfo.InfoEntity> cars = new ArrayList<>();
        if (data instanceof CarInfo && ((CarInfo) data).getInfo() != null) {
            cars.addAll(((CarInfo) data).getInfo());
        }
        initTabs(cars);
    }

    private void initTabs(ArrayList<CarInfo.InfoEntity> cars) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("hahaha", cars);
        tabs = new Fragment[]{new HomePageFragment(),
                cars.isEmpty() ? new LocationFragment() : new CarInternetFragment(),
                new CardManage2Fragment(), new Personal2Fragment()};
        tabs[0].setArguments(bundle);
        tabs[1].setArguments(bundle);
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            final int index = i;
            findViewById(TAB_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(tabOf(getIntent()));
    }

    /** Adds the tab on first use, then only shows it and hides the one before. */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(tabs[current]);
        }
        if (added[index]) {
            ft.show(tabs[index]);
        } else {
            // Counted here, not by isAdded(): a commit runs later, after a quick second tap.
            ft.add(R.id.fl_main_content, tabs[index]);
            added[index] = true;
        }
        ft.commitAllowingStateLoss();
        current = index;
        rgTabs.check(TAB_BUTTONS[index]);
    }
}
