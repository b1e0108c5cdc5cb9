/*
 * Shows the user's selected vehicles on a Baidu map as rotated, status-coloured markers, with a
 * bottom panel for one vehicle and a hand-off to an installed map app for navigation. On creation
 * it reads the vehicles passed in the launching intent and asks the position presenter for their
 * positions. It also asks the plate presenter for all of the user's plates, and both answers come
 * back through setData. A position answer replaces checkedCar and redraws every marker in
 * addMarket, which then fills the bottom panel for the first vehicle through showInfoPopup. The
 * plate picker, the toolbar refresh item and an optional timer all send a comma-joined plate list
 * back into the same position request.
 */
package com.torvidor.tanchengbox.module.home.carLocation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.carlist.CarManageActivity;
import com.torvidor.tanchengbox.presenter.CarPositionPresenter;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.presenter.imp.CarPositionPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetOnlyLpnPreImp;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.PathQueryActivity;
import com.torvidor.tanchengbox.ui.adapters.CheckBoxAdapter;
import com.torvidor.tanchengbox.ui.adapters.NavigationAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.CarInfo1;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.DialogUtils;
import com.torvidor.tanchengbox.utils.MyOverlayManager;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hands itself to both presenters as their BaseView; setData tells their results apart by runtime
 * type.
 */
public class CarLocationActivity extends BaseActivity implements View.OnClickListener, CheckBoxAdapter.onCarSelecterListener, BaseView {

    /**
     * These view fields are filled by the generated binder during ButterKnife.bind and are null
     * before it runs.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Button listButton;
    MapView mMapView;
    EditText searchContent;
    TextView manyChoose;
    LinearLayout llNavi;
    ListView lvNavi;
    TextView tvNavi;
    ConstraintLayout bottomView;
    /**
     * Vehicles passed in by the launching intent; they are used for the first position request and
     * passed back when the vehicle list is opened.
     */
    private ArrayList<CarInfo.InfoEntity> datas;
    double my_lat, my_lng;
    /**
     * Marker options, rebuilt from scratch on every addMarket call.
     */
    private List<OverlayOptions> markets;
    /**
     * Grows through addAll on each successful plate answer; both the plate picker and the plate
     * search read from it.
     */
    private ArrayList<OnlyLpnBean.InfoEntity> allCars;//所有车辆
    BaiduMap mBaiduMap;
    private GetOnlyLpnPre mGetOnlyLpnPre;
    private CarPositionPresenter pPresenter;
    /**
     * Navigation destination: showInfoPopup sets it to the shown vehicle's coordinates after
     * bd09_To_Gcj02, and two of the navigation intents read it.
     */
    LatLng point;
    // 圆周率
    public static double pi = 3.1415926535897932384626;
    // 经度
    double longitude;
    // 纬度
    double latitude;
    /**
     * Parallel lists: index n of appName is the label of the package at index n of packageNames,
     * which matches the row order of the navigation list.
     */
    List<String> appName;
    List<String> packageNames;
    Marker marker;
    /**
     * Address text of the vehicle shown in the bottom panel; the navigation intents reuse it as
     * the destination name.
     */
    String position;
    /**
     * 定位
     */
    public LocationClient locationClient = null;
    /**
     * Vehicles currently drawn on the map. Every non-empty position answer clears and refills it,
     * and both marker and panel indices refer to its order.
     */
    private ArrayList<CarInfo.InfoEntity> checkedCar = new ArrayList<>();
    private boolean haveCar = false;//所有车辆请求成功之后为true
    private PopupWindow popupWindow;
    private PopupWindow popupWindowNavi;
    /**
     * Set after a plate search opens the picker with a filtered list. The next tap on the choose
     * button then rebuilds the picker from all vehicles instead of reshowing the filtered one.
     */
    private boolean isSearch = false;
    /**
     * Map rotation last used to draw markers; markers are redrawn only when a finished map gesture
     * ends at a different rotation.
     */
    private float degree;
    /**
     * Launch flag read from the intent; the value "wang" makes the list button simply finish.
     */
    private String mode;
    Handler handler = new Handler();
    /**
     * Refresh period in seconds, read from settings; zero turns the timed refresh off.
     */
    private int refreshTime;
    /**
     * 按刷新间隔定时刷新车辆位置
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduling comes first, so the loop keeps running even when building or
                // sending the request below throws. With refreshTime 30 it fires every 30000 ms
                // until onDestroy removes it.
                handler.postDelayed(this, refreshTime * 1000);
                // 开始定时请求操作
                String s = "";
                for (int i = 0; i < checkedCar.size(); i++) {
                    s += checkedCar.get(i).getLicensePlateNumber() + ",";
                }
                // Drops the trailing comma: plates A and B give "A,B," and then "A,B". With no
                // vehicles on the map the substring throws, and the catch below handles it.
                String cars = s.substring(0, s.length() - 1);
                pPresenter.getCarPosition(cars);
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };
    GeoCoder mSearch = null; // 逆地理

    String provice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK has to be initialised before a layout holding a MapView is inflated, which
        // is why this call comes before setContentView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_car_location);
        // Binding has to happen before initData, which uses mMapView.
        ButterKnife.bind(this);
        initData();
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.car_location_title);
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        // The text menu's right item is turned into a refresh action that requests positions again
        // for the vehicles already on the map.
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("刷新");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (checkedCar.size() == 0) {
                    showToast("暂无车辆");
                } else {
                    String s = "";
                    for (int i = 0; i < checkedCar.size(); i++) {
                        s += checkedCar.get(i).getLicensePlateNumber() + ",";
                    }
                    String cars = s.substring(0, s.length() - 1);
                    pPresenter.getCarPosition(cars);
                }
                // Returning false leaves the click unconsumed, so further menu handling can still
                // run.
                return false;
            }
        });
        // initEvent needs mBaiduMap, which initData sets.
        initEvent();
    }

    public void initData() {
        markets = new ArrayList<>();
        allCars = new ArrayList<>();
        datas = new ArrayList<>();
        // The stored value must be an integer string; otherwise parseInt throws and the activity
        // fails to start.
        refreshTime = Integer.parseInt(SP.getWarm(this, "Refresh"));
        if (refreshTime != 0) {
            handler.postDelayed(runnable, refreshTime * 1000);
        }
        DialogUtils.createLoadingDialog(this, "搜索中");
        mBaiduMap = mMapView.getMap();
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        pPresenter = new CarPositionPresenterImp(this);
        // The intent must carry a bundle under "bundle" with the vehicle list under "hahaha". An
        // optional "car" entry narrows the first request to that one plate.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        datas = bundle.getParcelableArrayList("hahaha");
        mode = bundle.getString("wang");
        CarInfo.InfoEntity infoEntity = bundle.getParcelable("car");
        // A single passed vehicle takes precedence over the list; otherwise every passed vehicle
        // is requested in one comma-joined string.
        if (infoEntity != null) {
            pPresenter.getCarPosition(infoEntity.getLicensePlateNumber());
        } else {
            String s = "";
            for (int i = 0; i < datas.size(); i++) {
                s += datas.get(i).getLicensePlateNumber() + ",";
            }
            String cars = s.substring(0, s.length() - 1);
            pPresenter.getCarPosition(cars);
        }
        //请求该用户车辆(车牌号)
        mGetOnlyLpnPre.getOnlyLpn(true);
    }

    @Override
    public void initEvent() {
        // The choose button goes through this activity's onClick, while the list button was wired
        // by the binder to onViewClicked.
        manyChoose.setOnClickListener(this);
        //车牌号查询
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {   //设置软键盘的监听搜索按钮的监听事件
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts to the keyboard's search action or to an Enter key event. keyEvent is
                // null for plain IME actions, so it is checked before use.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { //修改回车键功能
                    //点击了回车键的响应事件
                    String carNum = searchContent.getText().toString();
                    if ("".equals(carNum)) {
                        Toast toast = Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        List<OnlyLpnBean.InfoEntity> list = new ArrayList<>();
                        for (int j = 0; j < allCars.size(); j++) {
                            // Case-sensitive substring match over all fetched plates. Before the
                            // plate list has arrived, allCars is empty and every search reports no
                            // match.
                            if (allCars.get(j).getLicensePlateNumber().contains(carNum)) {
                                list.add(allCars.get(j));
                            }
                        }
                        if (list.size() == 0) {
                            T.showShort(CarLocationActivity.this, "暂无该车辆信息");
                        } else {
                            isSearch = true;
                            initPopup(list);
                        }
                    }
                    // Returning true consumes the search key even when nothing was found.
                    return true;
                }
                return false;
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only rotation matters here: pans and zooms that end at the same rotation leave
                // the markers untouched.
                if (mapStatus.rotate != degree) {
                    addMarket(mapStatus.rotate);
                    degree = mapStatus.rotate;
                }
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 地图点击事件处理
                mBaiduMap.hideInfoWindow();
                // Tapping empty map closes the info window, the navigation chooser and the vehicle
                // panel together.
                llNavi.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                // Reads the marker's index into checkedCar from its extra bundle, falling back to
                // 1 when the key is absent.
                int info = bundle.getInt("info", 1);
                showInfoPopup(info);
                // Returning true consumes the click, so the map skips its own marker handling.
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Removing the pending runnable stops the refresh loop, which would otherwise keep
        // rescheduling itself after the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listButton:
                // When launched with the "wang" flag, the list button just closes this screen.
                // Otherwise it opens the vehicle list, passing that flag and the vehicles this
                // screen received.
                if ("wang".equals(mode)) {
                    finish();
                } else {
                    Intent intent = new Intent(this, CarManageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("wang", "wang");
                    bundle.putParcelableArrayList("hahaha", datas);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manyChoose:
                // Before the plate list has arrived, a tap requests it again instead of opening
                // the picker; setData then appends the answer to allCars.
                if (haveCar) {
                    // A new picker is built the first time and after a search; otherwise the
                    // existing one is toggled, which keeps the user's unsubmitted ticks.
                    if (popupWindow == null || isSearch) {
                        initPopup(allCars);
                    } else {
                        pupPop(manyChoose);
                    }
                } else {
                    //请求该用户车辆(车牌号)
                    mGetOnlyLpnPre.getOnlyLpn(true);
                }
                break;
        }
    }

    /**
     * Ticks are read back from the items' checked flags when the choice is confirmed, so nothing
     * needs to happen on each change.
     */
    @Override
    public void onCarSelectChanged(OnlyLpnBean.InfoEntity carInfo) {

    }

    /**
     * 点击我的车辆的弹框
     */
    private void initPopup(List<OnlyLpnBean.InfoEntity> info) {
        // Clearing every flag first keeps ticks from an earlier picker out of this one; only
        // vehicles now on the map are ticked again below.
        for (OnlyLpnBean.InfoEntity carAllInfo : info) {
            carAllInfo.setChecked(false);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_all_choose, null);
        // The picker is full-screen, focusable and outside-touchable. A background drawable is set
        // so that outside touches and the back key can dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView listView = view.findViewById(R.id.lv_popwindow_choose);
        CheckBox cbAllChoose = view.findViewById(R.id.cb_all_choose);
        Button btns = view.findViewById(R.id.btns);
        RelativeLayout layout = view.findViewById(R.id.match);
        //    比较已选中车辆和弹框中的车辆
        for (CarInfo.InfoEntity carInfo : checkedCar) {
            for (OnlyLpnBean.InfoEntity carAllInfo : info) {
                // Matching is by plate number, because vehicles on the map and picker rows are
                // different bean types.
                if (carAllInfo.getLicensePlateNumber().equals(carInfo.getLicensePlateNumber())) {
                    carAllInfo.setChecked(true);
                    break;
                }
            }
        }
        CheckBoxAdapter adapter = new CheckBoxAdapter(info, this);
        listView.setAdapter(adapter);
        adapter.setItem(this);
        cbAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.chooseAll(cbAllChoose.isChecked());
            }
        });
        btns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = "";
                for (int i = 0; i < info.size(); i++) {
                    if (info.get(i).isChecked()) {
                        s += info.get(i).getLicensePlateNumber() + ",";
                    }
                }
                // An empty string means no row was ticked; the popup is dismissed in both
                // branches.
                if ("".equals(s)) {
                    T.showShort(getApplication(), "请选择一辆车");
                } else {
                    String cars = s.substring(0, s.length() - 1);
                    // The answer arrives in setData, which replaces the vehicles on the map with
                    // the chosen ones.
                    pPresenter.getCarPosition(cars);
                }
                popupWindow.dismiss();
            }
        });
        // The picker was just created and is not showing, so this toggle shows it.
        pupPop(listView);
    }

    /**
     * 在地图上面添加覆盖物
     */
    public void addMarket(float rotate) {
        // Clears all map overlays, not only the markers, before drawing the current vehicles
        // again.
        mBaiduMap.clear();
        markets.clear();
        // This local point shadows the field. Its fixed start value survives only if no vehicle is
        // drawn; with one vehicle it ends as that vehicle's position, which is used for centring.
        LatLng point = new LatLng(39.963175, 116.400244);
        for (int i = 0; i < checkedCar.size(); i++) {
            point = new LatLng(checkedCar.get(i).getLatitude(), checkedCar.get(i).getLongitude());
            View ll = LayoutInflater.from(this).inflate(R.layout.item_map, null);
            ImageView iv = ll.findViewById(R.id.iv);
            TextView tv = ll.findViewById(R.id.tv);
            // Colour follows the status text: containing 行驶 gives green icons, containing 离线 grey
            // ones, and anything else blue. Within each colour, seven named directions each pick
            // their own icon, and any other direction gets a default one.
            if (checkedCar.get(i).getStatus().contains("行驶")) {
                //行驶
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreendb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreend);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreendn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreenn);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreenxn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreenx);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreenxb);
                } else {
                    iv.setBackgroundResource(R.mipmap.cargreenb);
                }
                tv.setTextColor(Color.parseColor("#00C209"));
                tv.setBackgroundResource(R.mipmap.background_online);
            } else if (checkedCar.get(i).getStatus().contains("离线")) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreydb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreyd);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreydn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreyn);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreyxn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreyx);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.cargreyxb);
                } else {
                    iv.setBackgroundResource(R.mipmap.cargreyb);
                }
                tv.setTextColor(Color.parseColor("#B5B5B5"));
                tv.setBackgroundResource(R.mipmap.background_offline);
            } else {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluedb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carblued);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluedn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluen);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluexn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluex);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    iv.setBackgroundResource(R.mipmap.carbluexb);
                } else {
                    iv.setBackgroundResource(R.mipmap.carblueb);
                }
                tv.setTextColor(Color.parseColor("#268EFF"));
                tv.setBackgroundResource(R.mipmap.background_stop);
            }

            // The plate label is drawn into the same inflated view, which is then rendered to a
            // bitmap and used as the marker icon.
            tv.setText(checkedCar.get(i).getLicensePlateNumber());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getViewBitmap(ll));
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
            markets.add(option);
        }
        MyOverlayManager overlayManager = new MyOverlayManager(mBaiduMap);
        overlayManager.setData(markets);
        // The rotation passed in goes on to the overlay manager when it adds the markers.
        overlayManager.addToMap(rotate);
        // With one marker the map centres on it at maximum zoom; with several it zooms to fit them
        // all. Either way the navigation chooser is hidden.
        if (markets.size() == 1) {
            //设置地图比例尺
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(point)
                    .zoom(mBaiduMap.getMaxZoomLevel())
                    .build(); // 设置为可放大的最大级别
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            if (mBaiduMap != null) {
                mBaiduMap.setMapStatus(mapStatusUpdate);
                llNavi.setVisibility(View.GONE);
            }
        } else {
            overlayManager.zoomToSpan();
            llNavi.setVisibility(View.GONE);
        }
        // The bottom panel always opens on the first vehicle after a redraw, so a rotation or a
        // refresh replaces any vehicle the user had tapped.
        showInfoPopup(0);
    }

    /**
     * Toggles the picker: a showing one is dismissed, and a hidden one is shown at the top of the
     * window that holds the anchor view. Nothing happens before a picker exists.
     */
    public void pupPop(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    // 把集合中相同的数据去除
    public void removeData(List<CarInfo.InfoEntity> list, CarInfo.InfoEntity entity) {
        // Removes only the first entry with the same plate.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLicensePlateNumber().equals(entity.getLicensePlateNumber())) {
                list.remove(i);
                break;
            }
        }
    }

    /**
     * Appends the entity unless an entry with the same plate is already there. For plates A, B, A
     * the list becomes A, B, so each plate gets one marker.
     */
    public void add(List<CarInfo.InfoEntity> list, CarInfo.InfoEntity entity) {
        boolean data = false;
        for (CarInfo.InfoEntity carInfo : list) {
            if (carInfo.getLicensePlateNumber().equals(entity.getLicensePlateNumber())) {
                data = true;
            }
        }
        if (!data) {
            list.add(entity);
        }
    }

    /**
     * 根据view创建bitmap
     *
     * @param view
     * @return
     */
    private Bitmap getViewBitmap(View view) {
        // Renders a view that is not on screen: UNSPECIFIED specs let it take its natural size,
        // layout places it at the origin, and the drawing cache is then copied into a new bitmap.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }

    @Override
    public void setData(Object data) {
        // Dispatches on the result's runtime type: plate lists fill allCars, and position lists
        // replace the vehicles on the map.
        if (data instanceof OnlyLpnBean) {
            OnlyLpnBean allCar = (OnlyLpnBean) data;
            if (allCar.getInfo() == null || allCar.getInfo().size() == 0) {
                T.showShort(CarLocationActivity.this, "暂无车辆信息");
            } else {
                // Appends rather than replaces, so each successful plate request adds its plates
                // to the list.
                allCars.addAll(allCar.getInfo());
                haveCar = true;
            }
        } else if (data instanceof CarInfo1) {
            CarInfo1 carPosition = (CarInfo1) data;
            if (carPosition.getInfo() == null || carPosition.getInfo().size() == 0) {
                T.showShort(CarLocationActivity.this, "暂无车辆信息");
            } else {
                // An empty or missing answer leaves the current vehicles and markers unchanged; a
                // non-empty one replaces them all.
                checkedCar.clear();
                for (int i = 0; i < carPosition.getInfo().size(); i++) {
                    // Each item is cast to CarInfo.InfoEntity, and add drops repeated plates.
                    add(checkedCar, (CarInfo.InfoEntity) carPosition.getInfo().get(i));
                }
                addMarket(0);
            }
        }
    }

    /**
     * 百度坐标转国测局坐标
     *
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static LatLng bd09_To_Gcj02(double bd_lat, double bd_lon) {
        // Removes a fixed offset, converts to polar form with small sine and cosine corrections on
        // radius and angle, then converts back to latitude and longitude. For example, bd_lon
        // 116.41 and bd_lat 39.92 give x 116.4035 and y 39.914 before the corrections.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    private void showInfoPopup(final int i) {
        // The panel stays hidden while its texts and handlers are replaced, and is shown again
        // once it is filled.
        bottomView.setVisibility(View.GONE);
        TextView carStatus = findViewById(R.id.txt_car_status);
        TextView tvCarNum = findViewById(R.id.tv_car_num);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvSpeed = findViewById(R.id.tv_speed);
        TextView tvAddress = findViewById(R.id.tv_address);
        RelativeLayout layoutPath = findViewById(R.id.layout_path);
        RelativeLayout layoutLocation = findViewById(R.id.layout_location);
        RelativeLayout detailLayout = findViewById(R.id.layout_detail);
        // Index i must lie inside checkedCar; it comes either from addMarket as 0 or from a
        // marker's extra bundle.
        tvCarNum.setText(checkedCar.get(i).getLicensePlateNumber());
        tvTime.setText("定位时间：" + checkedCar.get(i).getTime());
        // The second line depends on status. Offline shows the time since the last fix, computed
        // by DensityUtil from the fix time and the current time formatted as yyyy-MM-dd HH:mm:ss.
        // Moving shows the speed, and anything else the stop duration text.
        if (checkedCar.get(i).getStatus().contains("离线")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String times = sdf.format(date);
            String time = DensityUtil.getDistanceTime(checkedCar.get(i).getTime().toString(), times);
            tvSpeed.setText("离线：" + time);
        } else if (checkedCar.get(i).getStatus().contains("行驶")) {
            tvSpeed.setText("速度：" + checkedCar.get(i).getSpeed() + " Km/h");
        } else {
            String stopTime = checkedCar.get(i).getStopTimeDesc();
            tvSpeed.setText("停车：" + stopTime);
        }
        position = checkedCar.get(i).getPostion();
        tvAddress.setText(position);
        // The badge compares the whole status string, unlike the contains tests above. Only the
        // four listed texts get their own badge, and anything else is shown as offline.
        if ("离线".equals(checkedCar.get(i).getStatus())) {
            carStatus.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            carStatus.setText("离线");
        } else if ("在线(行驶)".equals(checkedCar.get(i).getStatus())) {
            carStatus.setBackgroundResource(R.drawable.bg_light_green_radius_4_shape);
            carStatus.setText("行驶");
        } else if ("不定位".equals(checkedCar.get(i).getStatus())) {
            carStatus.setBackgroundResource(R.drawable.bg_light_yellow_radius_4_shape);
            carStatus.setText("无信号");
        } else if ("在线(停止)".equals(checkedCar.get(i).getStatus())) {
            carStatus.setBackgroundResource(R.drawable.bg_blue_radius_4_shape);
            carStatus.setText("停止");
        } else {
            carStatus.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            carStatus.setText("离线");
        }
        layoutPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarLocationActivity.this, PathQueryActivity.class);
                // Both panel buttons pass only the plate, under "lpn", to the next screen.
                startActivity(intent.putExtra("lpn", checkedCar.get(i).getLicensePlateNumber()));
            }
        });
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarLocationActivity.this, CarDetailActivity.class);
                startActivity(intent.putExtra("lpn", checkedCar.get(i).getLicensePlateNumber()));
            }
        });
        layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects installed packages whose names contain one of the three navigation
                // package names, keeping each label and its package at the same index for the
                // chooser.
                bottomView.setVisibility(View.GONE);
                appName = new ArrayList<>();
                packageNames = new ArrayList<>();
                PackageManager manager = getPackageManager();
                @SuppressLint("WrongConstant")
                List<PackageInfo> packageInfo = manager.getInstalledPackages(0);
                for (PackageInfo info : packageInfo) {
                    if (info.packageName.contains("com.baidu.BaiduMap") || info.packageName.contains("com.autonavi.minimap") || info.packageName.contains("com.tencent.map")) {

                        String appLabel = manager.getApplicationLabel(info.applicationInfo).toString();

                        appName.add(appLabel);
                        packageNames.add(info.packageName);
                    }
                }
                // With none of them installed, a toast asks for one; otherwise the chooser shows
                // one row per matched app.
                if (appName.size() == 0) {
                    showToast("请安装百度地图、高德地图或者腾讯地图");
                } else {
                    NavigationAdapter adapter = new NavigationAdapter(appName, getApplicationContext());
                    lvNavi.setAdapter(adapter);
                    llNavi.setVisibility(View.VISIBLE);
                }
            }
        });
        bottomView.setVisibility(View.VISIBLE);
        // The raw coordinates stay in latitude and longitude for the com.baidu.BaiduMap intent,
        // while point holds the converted ones for the other two apps.
        latitude = checkedCar.get(i).getLatitude();
        longitude = checkedCar.get(i).getLongitude();
        // 计算车辆的坐标
        point = bd09_To_Gcj02(latitude, longitude);
        tvNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNavi.setVisibility(View.GONE);
            }
        });
        lvNavi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The package list exists only after the navigation button has been tapped; a row
                // click without it does nothing.
                if (packageNames == null || packageNames.size() == 0) {
                } else {
                    // The row position indexes packageNames because the adapter was built from the
                    // parallel appName list, and each branch checks the tapped row's package.
                    if (packageNames.get(position).contains("com.autonavi.minimap")) {//高德导航
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The destination name is the stored address, and the coordinates come
                        // from the converted point.
                        Uri uri = Uri.parse("androidamap://route?sourceApplication=示例应用&dlat="
                                + point.latitude + "&dlon=" + point.longitude + "&dname=" + CarLocationActivity.this.position + "&dev=0&t=0");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                    if (packageNames.get(position).contains("com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        // This intent passes the unconverted coordinates and leaves the origin
                        // empty.
                        intent.setData(Uri.parse("baidumap://map/direction?origin=&destination=name:"
                                + CarLocationActivity.this.position + "|latlng:"
                                + CarLocationActivity.this.latitude + "," + CarLocationActivity.this.longitude
                                + "&mode=driving"));
                        startActivity(intent);
                    }
                    if (packageNames.get(position).contains("com.tencent.map")) {
                        // Plans a driving route to the converted point, with an empty starting
                        // point.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                                        + CarLocationActivity.this.position + "&tocoord="
                                        + point.latitude + "," + point.longitude + "&policy=0&referer=示例应用"));
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
