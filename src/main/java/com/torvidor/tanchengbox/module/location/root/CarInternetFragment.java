/*
 * Shows the user's vehicles on a Baidu map as markers whose icons reflect driving state and
 * heading, with a bottom panel for one car and a hand-off to installed navigation apps.
 * onCreateView binds the views, then initData asks one presenter for the positions of the cars
 * passed in the arguments and another for the full plate list. Both answers come back through
 * setData: the plate list fills allCars, and a position answer replaces checkedCar and redraws
 * every marker through addMarket. checkedCar is the shared state; the refresh menu item, the timed
 * runnable, the selection popup and the marker panel all read it, and panel indexes point into it.
 * Picking cars in the popup sends a new position request, which returns through setData again.
 */
package com.torvidor.tanchengbox.module.location.root;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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
import com.hjq.toast.ToastUtils;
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
import com.torvidor.tanchengbox.ui.base.BaseFragment;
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

public class CarInternetFragment extends BaseFragment implements View.OnClickListener, CheckBoxAdapter.onCarSelecterListener, BaseView {

    /**
     * Cars passed in the fragment arguments; their plates make up the first position request, and
     * the same list is handed to CarManageActivity from the list button.
     */
    private ArrayList<CarInfo.InfoEntity> datas;

    /**
     * Main-thread handler that drives the periodic refresh; onDestroy removes the runnable from
     * it.
     */
    Handler handler = new Handler();
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    ConstraintLayout bottomView;
    Button listButton;
    MapView mMapView;
    EditText searchContent;
    TextView manyChoose;
    LinearLayout llNavi;
    ListView lvNavi;
    TextView tvNavi;

    GeoCoder mSearch = null;
    String provice = "";
    public LocationClient locationClient = null;
    /**
     * Cars currently on the map, in marker order, with no two sharing a plate; showInfoPopup's
     * index points into this list, and setData replaces its contents on each position answer.
     */
    private ArrayList<CarInfo.InfoEntity> checkedCar = new ArrayList<CarInfo.InfoEntity>();
    BaiduMap mBaiduMap;
    private CarPositionPresenter pPresenter;
    private GetOnlyLpnPre mGetOnlyLpnPre;
    /**
     * Every car from the plate-list request; this is the source for both the search box and the
     * selection popup.
     */
    private ArrayList<OnlyLpnBean.InfoEntity> allCars;
    /**
     * Becomes true once a plate list with at least one entry arrives; until then the choose button
     * asks for the list again instead of opening a popup.
     */
    private boolean haveCar = false;

    Marker marker;
    /**
     * Marker options built by the last addMarket call; cleared and rebuilt on every call.
     */
    private List<OverlayOptions> markets;

    /**
     * GCJ-02 position of the car shown in the panel, used by the androidamap and qqmap routes;
     * latitude and longitude keep the unconverted values used by the baidumap route.
     */
    LatLng point;
    double latitude;
    double longitude;
    List<String> appName;
    List<String> packageNames;
    double my_lat;
    double my_lng;
    /**
     * Set when a search opens the popup with a filtered list; while true, the choose button builds
     * a fresh popup from allCars instead of reopening the filtered one.
     */
    private boolean isSearch = false;

    /**
     * Address text of the car in the panel, reused as the destination name in every navigation
     * URI.
     */
    String position;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowNavi;
    /**
     * Seconds between automatic position refreshes; 0 turns the timer off.
     */
    private int refreshTime;

    //bd09坐标转GJC02
    public static double pi = 3.141592653589793D;

    /**
     * Shifts the input by the fixed BD-09 offsets, turns the shifted point into a radius z and an
     * angle theta, subtracts a small sine-based correction from z and a cosine-based one from
     * theta, then converts back to x and y. Example: input (0.006, 0.0065) gives x = y = 0, so z =
     * 0 and the result is (0, 0) whatever theta becomes. Latitude comes first both in the
     * arguments and in the returned LatLng.
     */
    public static LatLng bd09_To_Gcj02(double bd09_la, double bd09_lo) {
        double x = bd09_lo - 0.0065D;
        double y = bd09_la - 0.006D;
        double z = Math.sqrt(x * x + y * y) - 2.0000E-05D * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 3.000E-06D * Math.cos(x * pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * The order matters: views must be bound before initToolbar uses them, and initData must
     * assign mBaiduMap before initEvent registers listeners on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_car_locationtab, null);
        ButterKnife.bind(this, inflate);
        initToolbar();
        initData();
        initEvent();
        return inflate;
    }

    /**
     * Sets the title, hides both image menus and replaces them with a text menu item whose click
     * re-requests positions for the cars already on the map.
     */
    private void initToolbar() {
        toolbarTitle.setText(R.string.car_location_title);
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("刷新");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                String carNumber = "";
                // With nothing on the map a toast is shown and no request is sent.
                if (checkedCar.size() == 0) {
                    showToast("暂无车辆");
                } else {
                    for (int i = 0; i < checkedCar.size(); i++) {
                        // Plates are joined with commas and the trailing comma is cut off, e.g. A1
                        // and B2 give "A1,B2,", then "A1,B2".
                        carNumber += checkedCar.get(i).getLicensePlateNumber() + ",";
                    }
                    carNumber = carNumber.substring(0, carNumber.length() - 1);
                    pPresenter.getCarPosition(carNumber);
                }
                return false;
            }
        });
        // On API 19 and above the toolbar gets 25dp of top padding and its height grows from 56dp
        // to 81dp, so the content still has its usual 56dp below a 25dp strip at the top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//判断版本号是否不低于19
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25), 0, 0);
            layoutParams.height = DensityUtil.dip2px(getActivity(), 56 + 25);
            toolbar.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(getActivity(), 56);
            toolbar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Loads the passed-in cars and the refresh interval, creates both presenters, sends the first
     * position request and the plate-list request, and starts the refresh timer if one is set.
     */
    public void initData() {
        markets = new ArrayList<>();
        allCars = new ArrayList<>();
        datas = new ArrayList<>();
        // The list actually used comes from the "hahaha" argument and replaces the empty one
        // created just above.
        datas = getArguments().getParcelableArrayList("hahaha");
        // The interval is stored as text and converted to seconds here; for example "30" posts the
        // runnable after 30 * 1000 = 30000 ms.
        refreshTime = Integer.parseInt(SP.getWarm(getActivity(), "Refresh"));
        if (refreshTime != 0) {
            // The first automatic refresh fires one full interval after start; the first positions
            // come from the request sent further down.
            handler.postDelayed(runnable, refreshTime * 1000);
        }
        DialogUtils.createLoadingDialog(getActivity(), "搜索中");
        CarInfo.InfoEntity car = getActivity().getIntent().getParcelableExtra("car");
        mBaiduMap = mMapView.getMap();
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        pPresenter = new CarPositionPresenterImp(this);
        String carNumber = "";
        // Builds the same comma-joined plate string as the refresh item; cutting the last
        // character means the argument list must hold at least one car.
        for (int i = 0; i < datas.size(); i++) {
            carNumber += datas.get(i).getLicensePlateNumber() + ",";
        }
        carNumber = carNumber.substring(0, carNumber.length() - 1);
        pPresenter.getCarPosition(carNumber);
        // Fetches every plate for the selection popup and the search; the answer arrives in
        // setData as an OnlyLpnBean.
        mGetOnlyLpnPre.getOnlyLpn(true);
    }

    /**
     * Wires the choose button, the search box and three map listeners; mBaiduMap must already be
     * set by initData.
     */
    @Override
    public void initEvent() {
        manyChoose.setOnClickListener(this);
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to an Enter key; event is null for
                // many keyboard actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击搜索要执行的方法
                    String content = searchContent.getText().toString();
                    if ("".equals(content)) {
                        Toast.makeText(getActivity().getApplicationContext(), "请输入搜索内容", Toast.LENGTH_LONG).show();
                    } else {
                        List<OnlyLpnBean.InfoEntity> any = new ArrayList<>();
                        for (int i = 0; i < allCars.size(); i++) {
                            // Matching is by substring, so "12" selects every plate that contains
                            // 12 anywhere.
                            if (allCars.get(i).getLicensePlateNumber().contains(content)) {
                                any.add((allCars.get(i)));
                            }
                        }
                        if (any.size() == 0) {
                            T.showShort(getActivity(), "暂无该车辆信息");
                        } else {
                            isSearch = true;
                            initPopup(any);
                        }
                    }
                    // Returning true marks the search or Enter action as handled, whether or not
                    // anything matched.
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
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Markers are rebuilt only when the rotation changes after a pan or zoom, and the
                // new angle is passed to addMarket. degree holds the last angle drawn and starts
                // at 0, the same value setData uses.
                if (mapStatus.rotate != degree) {
                    addMarket(mapStatus.rotate);
                    degree = mapStatus.rotate;
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // A tap on empty map closes the info window, the navigation app list and the car
                // panel together.
                mBaiduMap.hideInfoWindow();
                llNavi.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi point) {
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Reads the "info" index from the marker's extra bundle, falling back to 1 when
                // the key is absent, and shows that checkedCar entry in the panel. Returning true
                // consumes the click.
                Bundle infoBundle = marker.getExtraInfo();
                int info = infoBundle.getInt("info", 1);
                showInfoPopup(info);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The MapView has to be told about the destroy, and the runnable has to be removed from
        // the handler, or it would keep reposting itself and requesting positions after the
        // fragment is gone.
        super.onDestroy();
        mMapView.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    // 刷新车辆位置信息
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The next run is scheduled before any work is done, so an exception below still
                // leaves the timer running. For example, with no car checked, substring(0, -1) on
                // the empty string throws and the catch prints it.
                handler.postDelayed(this, refreshTime * 1000);
                String carNumber = "";
                for (int i = 0; i < checkedCar.size(); i++) {
                    carNumber += checkedCar.get(i).getLicensePlateNumber() + ",";
                }
                carNumber = carNumber.substring(0, carNumber.length() - 1);
                pPresenter.getCarPosition(carNumber);
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    @Override
    public void onResume() {
        // The MapView needs the fragment's resume and pause forwarded to it; onPause below does
        // the same.
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Nothing happens on single-row changes; the popup's confirm button reads the checked flags
     * straight from the list.
     */
    @Override
    public void onCarSelectChanged(OnlyLpnBean.InfoEntity info) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manyChoose:
                // Without a plate list the button requests it again. Otherwise it toggles the
                // existing popup, unless none exists yet or the last one came from a search, in
                // which case a new popup is built from allCars.
                if (haveCar) {
                    if (popupWindow != null && !isSearch) {
                        pupPop(manyChoose);
                    } else {
                        initPopup(allCars);
                    }
                } else {
                    mGetOnlyLpnPre.getOnlyLpn(true);
                }
                break;
        }
    }

    public void hideBottomView() {
        bottomView.setVisibility(View.GONE);
    }

    /**
     * Builds a full-screen multi-select popup over the given cars and shows it; confirming sends
     * one position request for every checked plate.
     */
    private void initPopup(final List<OnlyLpnBean.InfoEntity> info) {
        // All flags are cleared first, then only the plates already on the map are ticked again.
        // For example, with A and B on the map and a list of A, C and D, only A starts checked.
        for (OnlyLpnBean.InfoEntity itemInfo : info) {
            itemInfo.setChecked(false);
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_all_choose, null);
        // The popup takes focus, accepts outside touches and has a background drawable, so
        // touching outside it or pressing back can dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView lv = contentView.findViewById(R.id.lv_popwindow_choose);
        final CheckBox cbAllChoose = contentView.findViewById(R.id.cb_all_choose);
        Button btns = contentView.findViewById(R.id.btns);
        RelativeLayout match = contentView.findViewById(R.id.match);
        for (CarInfo.InfoEntity refreshCar : checkedCar) {
            for (OnlyLpnBean.InfoEntity localCar : info) {
                if (localCar.getLicensePlateNumber().equals(refreshCar.getLicensePlateNumber())) {
                    localCar.setChecked(true);
                    break;
                }
            }
        }
        final CheckBoxAdapter adapter = new CheckBoxAdapter(info, getActivity());
        lv.setAdapter(adapter);
        adapter.setItem(this);
        cbAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all box passes its new state to the adapter, which ticks or clears
                // every row.
                adapter.chooseAll(cbAllChoose.isChecked());
            }
        });
        btns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checked rows are joined; when none are checked the string stays empty, a
                // toast asks for a car and no request is sent.
                String carNumber = "";
                for (int i = 0; i < info.size(); i++) {
                    if (info.get(i).isChecked()) {
                        carNumber += info.get(i).getLicensePlateNumber() + ",";
                    }
                }
                if ("".equals(carNumber)) {
                    ToastUtils.show("请选择一辆车");
                } else {
                    carNumber = carNumber.substring(0, carNumber.length() - 1);
                    pPresenter.getCarPosition(carNumber);
                }
                // The popup closes on confirm whether or not a request was sent.
                popupWindow.dismiss();
            }
        });
        // The new popup is not showing yet, so pupPop opens it at the top of the window.
        pupPop(lv);
    }

    /**
     * Rotation angle the markers were last drawn for; compared against the map's rotation in
     * onMapStatusChangeFinish.
     */
    private float degree;

    /**
     * Clears the map, builds one marker per car in checkedCar from a small inflated view turned
     * into a bitmap, hands them to the overlay manager with the rotation, fits the camera and
     * opens the panel for the first car.
     */
    public void addMarket(float rotate) {
        mBaiduMap.clear();
        markets.clear();
        LatLng point = new LatLng(39.963175, 116.400244);
        for (int i = 0; i < checkedCar.size(); i++) {
            double mLantitude = checkedCar.get(i).getLatitude();
            double mLongtitude = checkedCar.get(i).getLongitude();
            // 纬度，经度：
            point = new LatLng(mLantitude, mLongtitude);
            // 构建MarkerOption，用于在地图上添加Marker
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_map, null);
            ImageView imageView = inflate.findViewById(R.id.iv);
            TextView tvName = inflate.findViewById(R.id.tv);
            // The status text picks the colour set: containing the driving word gives green,
            // containing the offline word gives grey, and anything else, such as a stopped car,
            // gives blue.
            if (checkedCar.get(i).getStatus().contains("行驶")) {
                // The heading word picks one of eight arrow icons; the seven named headings are
                // matched exactly, and any other value, including north or an empty heading, uses
                // the last icon of the set.
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreendb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreend);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreendn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreenn);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreenxn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreenx);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreenxb);
                } else {
                    imageView.setBackgroundResource(R.mipmap.cargreenb);
                }
                tvName.setTextColor(Color.parseColor("#00C209"));
                tvName.setBackgroundResource(R.mipmap.background_online);
            } else if (checkedCar.get(i).getStatus().contains("离线")) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreydb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreyd);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreydn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreyn);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreyxn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreyx);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.cargreyxb);
                } else {
                    imageView.setBackgroundResource(R.mipmap.cargreyb);
                }
                tvName.setTextColor(Color.parseColor("#B5B5B5"));
                tvName.setBackgroundResource(R.mipmap.background_offline);
            } else {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluedb);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carblued);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluedn);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluen);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluexn);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluex);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setBackgroundResource(R.mipmap.carbluexb);
                } else {
                    imageView.setBackgroundResource(R.mipmap.carblueb);
                }
                tvName.setTextColor(Color.parseColor("#268EFF"));
                tvName.setBackgroundResource(R.mipmap.background_stop);
            }
            // The plate is drawn under the icon, and the whole view is rendered to one bitmap so
            // the marker shows both.
            tvName.setText(checkedCar.get(i).getLicensePlateNumber());
            Bitmap bitmap = getViewBitmap(inflate);
            BitmapDescriptor bdA = BitmapDescriptorFactory
                    .fromBitmap(bitmap);
            OverlayOptions ooA = new MarkerOptions().position(point).icon(bdA);
            markets.add(ooA);
        }
        MyOverlayManager manager = new MyOverlayManager(mBaiduMap);
        manager.setData(markets);
        manager.addToMap(rotate);
        // One marker centres the map on that car at the highest zoom level, since point holds the
        // loop's last, and only, position; several markers are fitted into view together by
        // zoomToSpan. Both branches hide the navigation list.
        if (markets.size() == 1) {
            MapStatusUpdate u;
            u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(point).zoom(mBaiduMap.getMaxZoomLevel()).build());
            if (mBaiduMap != null) {
                mBaiduMap.setMapStatus(u);
                llNavi.setVisibility(View.GONE);
            }
        } else {
            manager.zoomToSpan();
            llNavi.setVisibility(View.GONE);
        }
        // After every redraw the panel shows the first car in checkedCar.
        showInfoPopup(0);
    }

    /**
     * Shows the popup at the top of the window if it is hidden, hides it if it is showing, and
     * does nothing when none has been built.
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

    /**
     * Removes only the first entry whose plate equals the given car's plate and leaves the list
     * unchanged when none match.
     */
    public void removeData(List<CarInfo.InfoEntity> sourceData,
                           CarInfo.InfoEntity info) {
        for (int i = 0; i < sourceData.size(); i++) {
            if (sourceData.get(i).getLicensePlateNumber()
                    .equals(info.getLicensePlateNumber())) {
                sourceData.remove(i);
                break;
            }
        }
    }

    /**
     * Appends the car only when no entry already has the same plate, so the list stays free of
     * duplicate plates. For example, adding A to [A, B] leaves [A, B], while adding C gives [A, B,
     * C].
     */
    public void add(List<CarInfo.InfoEntity> sourceData, CarInfo.InfoEntity info) {
        boolean isConstant = false;
        for (CarInfo.InfoEntity item : sourceData) {
            if (item.getLicensePlateNumber().equals(
                    info.getLicensePlateNumber())) {
                isConstant = true;
            }
        }
        if (!isConstant) {
            sourceData.add(info);
        }

    }

    /**
     * Measures the view with UNSPECIFIED specs so it takes its natural size, lays it out at that
     * size, draws it into the drawing cache and builds a Bitmap from that cache. Layout has to
     * happen before buildDrawingCache, or the view has no size to draw.
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return Bitmap.createBitmap(cacheBitmap);
    }

    /**
     * Single callback for both presenters, told apart by the type of the answer; a null or empty
     * answer only shows a toast and keeps the current state.
     */
    @Override
    public void setData(Object o) {
        if (o instanceof OnlyLpnBean) {
            OnlyLpnBean onlyLpn = (OnlyLpnBean) o;
            if (onlyLpn.getInfo() == null || onlyLpn.getInfo().size() == 0) {
                ToastUtils.show("暂无车辆信息");
            } else {
                // Plates are appended to allCars rather than replacing them, and haveCar lets the
                // choose button open the popup from now on.
                allCars.addAll(onlyLpn.getInfo());
                haveCar = true;
            }
        } else if (o instanceof CarInfo1) {
            CarInfo1 carInfo1 = (CarInfo1) o;
            if (carInfo1.getInfo() == null || carInfo1.getInfo().size() == 0) {
                ToastUtils.show("暂无车辆信息");
            } else {
                // The map's car list is replaced by the answer, with duplicate plates dropped by
                // add, and the markers are redrawn unrotated.
                checkedCar.clear();
                for (int i = 0; i < carInfo1.getInfo().size(); i++) {
                    add(checkedCar, carInfo1.getInfo().get(i));
                }
                addMarket(0);
            }
        }
    }

    /**
     * Fills the bottom panel with the car at index info in checkedCar, wires its path, detail and
     * navigation actions, and stores that car's address and coordinates for the navigation list.
     */
    private void showInfoPopup(final int info) {
        // Hidden first and shown again further down, only after every field and listener has been
        // set.
        bottomView.setVisibility(View.GONE);
        // 整个信息
        TextView bus_status = getActivity().findViewById(
                R.id.txt_car_status);
        // The panel widgets are looked up in the activity's view hierarchy, not in the fragment's
        // bound view, so they must exist there.
        TextView tv_car_num = getActivity().findViewById(R.id.tv_car_num);
        TextView tv_location_time = getActivity().findViewById(
                R.id.tv_time);
        TextView tv_speed = getActivity().findViewById(R.id.tv_speed);
        TextView tv_car_addr = getActivity().findViewById(R.id.tv_address);
        RelativeLayout layout_path = getActivity().findViewById(
                R.id.layout_path);
        RelativeLayout layout_location = getActivity().findViewById(
                R.id.layout_location);
        RelativeLayout layout_detalis = getActivity().findViewById(
                R.id.layout_detail);
        // 具体赋值
        tv_car_num.setText(checkedCar.get(info).getLicensePlateNumber());
        String time = "定位时间：" + checkedCar.get(info).getTime();
        tv_location_time.setText(time);
        // An offline car shows the time since its last fix, passing the fix time and the current
        // time formatted as yyyy-MM-dd HH:mm:ss to DensityUtil.getDistanceTime; a driving car
        // shows its speed in km/h, and any other status shows its stop description.
        if (checkedCar.get(info).getStatus().contains("离线")) {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String timeLast = formatter
                    .format(new Date(System.currentTimeMillis()));
            String offTime = "离线：" + DensityUtil.getDistanceTime(checkedCar.get(info).getTime().toString(), timeLast);
            tv_speed.setText(offTime);
        } else if (checkedCar.get(info).getStatus().contains("行驶")) {
            String speed = "速度：" + checkedCar.get(info).getSpeed() + " Km/h";
            tv_speed.setText(speed);
        } else {
            String stop = "停车：" + checkedCar.get(info).getStopTimeDesc();
            tv_speed.setText(stop);
        }
        position = checkedCar.get(info).getPostion();
        // The badge below needs exact status values, unlike the contains checks above; any value
        // outside the four listed, such as one that only contains the offline word, falls to the
        // offline style.
        tv_car_addr.setText(position);
        // 车辆状态
        if ("离线".equals(checkedCar.get(info).getStatus())) {
            bus_status.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            bus_status.setText("离线");
        } else if ("在线(行驶)".equals(checkedCar.get(info).getStatus())) {
            bus_status
                    .setBackgroundResource(R.drawable.bg_light_green_radius_4_shape);
            bus_status.setText("行驶");
        } else if ("不定位".equals(checkedCar.get(info).getStatus())) {
            bus_status
                    .setBackgroundResource(R.drawable.bg_light_yellow_radius_4_shape);
            bus_status.setText("无信号");
        } else if ("在线(停止)".equals(checkedCar.get(info).getStatus())) {
            bus_status.setBackgroundResource(R.drawable.bg_blue_radius_4_shape);
            bus_status.setText("停止");
        } else {
            bus_status.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            bus_status.setText("离线");
        }
        // The panel listeners are replaced on every call and capture this call's index, so they
        // act on the car shown most recently.
        layout_path.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),
                        PathQueryActivity.class).putExtra("lpn",
                        checkedCar.get(info).getLicensePlateNumber()));
            }
        });
        layout_detalis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),
                        CarDetailActivity.class).putExtra("lpn",
                        checkedCar.get(info).getLicensePlateNumber()));
            }
        });
        layout_location.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Collects the installed apps whose package names contain one of the three map
                // package ids, keeping labels and package names at the same indexes so a list
                // position maps back to its package.
                bottomView.setVisibility(View.GONE);
                appName = new ArrayList<>();
                packageNames = new ArrayList<>();
                PackageManager packageManager = getActivity().getPackageManager();
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
                for (PackageInfo installedPackage : installedPackages) {
                    if (installedPackage.packageName.contains("com.baidu.BaiduMap") || installedPackage.packageName.contains("com.autonavi.minimap") || installedPackage.packageName.contains("com.tencent.map")) {
                        String name = packageManager.getApplicationLabel(installedPackage.applicationInfo).toString();
                        appName.add(name);
                        packageNames.add(installedPackage.packageName);
                    }
                }
                // With none of the three apps installed a toast is shown; otherwise their labels
                // are listed in the navigation panel.
                if (appName.size() == 0) {
                    showToast("请安装百度地图、高德地图或者腾讯地图");
                } else {
                    NavigationAdapter navigationAdapter = new NavigationAdapter(appName, getActivity().getApplicationContext());
                    lvNavi.setAdapter(navigationAdapter);
                    llNavi.setVisibility(View.VISIBLE);
                }
            }
        });
        bottomView.setVisibility(View.VISIBLE);
        latitude = checkedCar.get(info).getLatitude();
        longitude = checkedCar.get(info).getLongitude();
        // The stored point is the converted GCJ-02 value; latitude and longitude keep the original
        // values.
        point = bd09_To_Gcj02(latitude, longitude);
        tvNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNavi.setVisibility(View.GONE);
            }
        });
        //导航事件
        lvNavi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only reached after the list has been filled, because the list has no rows until
                // packageNames has at least one entry.
                if (packageNames == null || packageNames.size() == 0) {
                    return;
                } else {
                    // The androidamap and qqmap routes get the converted point, while the baidumap
                    // route below gets the unconverted latitude and longitude. Each route uses the
                    // panel's address as the destination name.
                    if (packageNames.get(position).contains("com.autonavi.minimap")) {
                        double lat = point.latitude;
                        double lon = point.longitude;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("androidamap://route?sourceApplication=" + "示例应用" + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + CarInternetFragment.this.position + "&dev=0&t=0"));
                        startActivity(intent);
                    }
                    if (packageNames.get(position).contains("com.baidu.BaiduMap")) {
                        double lat = latitude;
                        double lon = longitude;
                        Intent i1 = new Intent();
                        i1.setData(Uri.parse("baidumap://map/direction?origin=&" +
                                "destination=name:" + CarInternetFragment.this.position +
                                "|latlng:" + lat + "," + lon +
                                "&mode=driving"));
                        startActivity(i1);
                    }
                    if (packageNames.get(position).contains("com.tencent.map")) {
                        double lat = point.latitude;
                        double lon = point.longitude;
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + CarInternetFragment.this.position + "&tocoord=" + lat + "," + lon + "&policy=0&referer=" + "示例应用"));
                        startActivity(intent2);
                    }
                }
            }
        });
    }

    /**
     * Opens the car management screen and passes the original argument list back under the same
     * "hahaha" key, inside a bundle stored under "bundle".
     */
    public void onViewClicked(View w) {
        if (w.getId() == R.id.listButton) {
            Intent intent = new Intent(getActivity(), CarManageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("wang", "wang");
            bundle.putParcelableArrayList("hahaha", datas);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }
}
