/*
 * Shows the car list as three tabs (all, online, offline), each backed by a fragment in a
 * ViewPager, with a search box that filters the selected tab. The launching intent must carry a
 * bundle under "bundle" holding the car list and a mode string. The mode decides whether the map
 * button closes this screen or opens CarLocationActivity with the same list. EventBus messages
 * update the tab titles with counts, so the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.torvidor.tanchengbox.module.home.carlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.adapters.AddCarPopupAdapter;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.ui.fragments.CarManageAllFragment;
import com.torvidor.tanchengbox.ui.fragments.CarManageOffFragment;
import com.torvidor.tanchengbox.ui.fragments.CarManageOnFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CarManageActivity extends BaseActivity {
  @Bind(R.id.mapButton)
  Button mapButton;
  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.toolbar_title)
  TextView toolbarTitle;
  @Bind(R.id.toolbar_menu)
  ImageView toolbarMenu;
  @Bind(R.id.toolbar_menu2)
  ImageView toolbarMenu2;
  @Bind(R.id.tab)
  TabLayout mTab;
  @Bind(R.id.view_car)
  ViewPager mViewCar;
  @Bind(R.id.ed_search)
  EditText mEdSearch;

  /**
   * mTitle, fragmentList and the tabs share indices (0 all, 1 online, 2 offline), and both event
   * handling and search dispatch rely on that order.
   */
  String[] mTitle;
  ArrayList<Fragment> fragmentList;
  TablayoutAdapter tAdapter;
  private PopupWindow popup;
  private ArrayList<CarInfo.InfoEntity> datas;
  private String mode;
  private App mApp;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_manage);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    mApp = (App) getApplication();

    datas = new ArrayList<CarInfo.InfoEntity>();
    Intent intent = getIntent();
    Bundle bundle = intent.getBundleExtra("bundle");
    // The keys hahaha and wang must match those the launching screen wrote. This screen writes the
    // same pair when it opens CarLocationActivity.
    datas = bundle.getParcelableArrayList("hahaha");
    mode = bundle.getString("wang");
    // initToolbar must run after bind. initView must run before any search text or count event
    // arrives, because both handlers index mTitle and fragmentList, which initView creates.
    initToolbar();

    initView();
  }

  /**
   * EventBus calls this on the main thread, so it may touch the tabs. The message text picks the
   * tab and obj, which must be an Integer, is the count. For example, message "on" with obj 5
   * makes tab 1 read "在线(5)". Any other text leaves the titles unchanged.
   */
  public void onEventMainThread(EventMessage message) {
    if ("all".equals(message.message)) {
      mTitle[0] = "全部" + "(" + (int) message.obj + ")";
      mTab.getTabAt(0).setText(mTitle[0]);
    } else if ("off".equals(message.message)) {
      mTitle[2] = "离线" + "(" + (int) message.obj + ")";
      mTab.getTabAt(2).setText(mTitle[2]);
    } else if ("on".equals(message.message)) {
      mTitle[1] = "在线" + "(" + (int) message.obj + ")";
      mTab.getTabAt(1).setText(mTitle[1]);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
  }

  //根据mode判断是关闭页面还是进入车辆定位界面
  @OnClick({ R.id.mapButton })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mapButton:
        if (mode.equals("wang")) {
          finish();
        } else {
          Intent intent = new Intent(CarManageActivity.this, CarLocationActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("wang", "wang");
          bundle.putParcelableArrayList("hahaha", datas);
          intent.putExtra("bundle", bundle);
          startActivity(intent);
        }
        break;
    }
  }

  private void initView() {
    mTitle = new String[] { "全部", "在线", "离线" };
    fragmentList = new ArrayList<>();
    fragmentList.add(new CarManageAllFragment());
    fragmentList.add(new CarManageOnFragment());
    fragmentList.add(new CarManageOffFragment());

    // The adapter pairs titles and fragments by index, so the two must keep the same length and
    // order.
    tAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
    mTab.setTabMode(TabLayout.MODE_FIXED);
    mViewCar.setAdapter(tAdapter);
    // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(2) exist
    // only after this call.
    mTab.setupWithViewPager(mViewCar);
    // A limit of 3 keeps every page's fragment attached while another tab is shown.
    mViewCar.setOffscreenPageLimit(3);
    // Tab 0 is selected by default, so only a nonzero saved page needs selecting. The stored value
    // must be 0, 1 or 2 for getTabAt to return a tab.
    if (mApp.carManagerCurrentPage != 0) {
      mTab.getTabAt(mApp.carManagerCurrentPage).select();
    }
  }

  private void initToolbar() {
    toolbar.setNavigationIcon(R.mipmap.back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    toolbarTitle.setText("车辆列表");
    toolbarMenu.setVisibility(View.GONE);
    toolbarMenu2.setVisibility(View.GONE);

    // The text menu item is reused as the add-car action by renaming it. Returning false lets the
    // toolbar's default item handling continue.
    toolbar.inflateMenu(R.menu.menu_txt);
    toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("添加车辆");
    toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        startActivity(new Intent(CarManageActivity.this, AddCarActivity.class));
        return false;
      }
    });

    mEdSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // 把搜索内容交给当前选中的页面过滤
      @Override public void afterTextChanged(Editable s) {
        // getSelectedTabPosition returns -1 when no tab is selected, which matches no case and
        // filters nothing. The casts follow the order in which initView added the fragments.
        switch (mTab.getSelectedTabPosition()) {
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

  private void showPopup() {
    popup = new PopupWindow(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    View inflate = LayoutInflater.from(this).inflate(R.layout.add_car_pupop_layout, null);

    MyListView listView = (MyListView) inflate.findViewById(R.id.list_popup);

    // img and txt are parallel arrays with one entry per row, so position 0 is the add-car row.
    int img[] = new int[] { R.mipmap.quanjia_icon };
    String txt[] = new String[] { "添加车辆" };
    AddCarPopupAdapter addCarPopupAdapter = new AddCarPopupAdapter(img, txt, this);
    listView.setAdapter(addCarPopupAdapter);
    addCarPopupAdapter.notifyDataSetChanged();
    popup.setContentView(inflate);
    int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
    // The wrap-content width given at construction is replaced here by a third of the display
    // width. On a 1080-pixel display, for example, that is 360.
    popup.setWidth(widthPixels * 1 / 3);
    popup.setOutsideTouchable(true);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
          startActivity(new Intent(CarManageActivity.this, AddCarActivity.class));
        }

        // The null and isShowing checks mean that a tap arriving after the popup is gone does
        // nothing more than start the activity.
        if (popup != null && popup.isShowing()) {
          popup.dismiss();
          popup = null;
        }
      }
    });
  }
}
