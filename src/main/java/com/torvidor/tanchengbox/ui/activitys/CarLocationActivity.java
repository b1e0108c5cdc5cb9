/*
 * Shows the selected vehicles as status-and-direction markers on a Baidu map, with a popup
 * checklist and a plate search for choosing which vehicles to show. The chosen vehicles live in
 * checkedCar. A popup confirm, a toolbar refresh or a timed refresh joins their plates with commas
 * and asks CarPositionPresenter for positions. The result returns through setData, which replaces
 * checkedCar and redraws through addMarket. The plate list is fetched on demand through
 * GetOnlyLpnPre and kept in allCars for the popup and search. Tapping a marker uses its stored
 * index into checkedCar to fill an info window that links to path query.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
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
import com.torvidor.tanchengbox.presenter.CarPositionPresenter;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.presenter.imp.CarPositionPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetOnlyLpnPreImp;
import com.torvidor.tanchengbox.ui.adapters.CheckBoxAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.CarInfo1;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DialogUtils;
import com.torvidor.tanchengbox.utils.MyOverlayManager;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆定位
 */

public class CarLocationActivity extends BaseActivity implements OnClickListener, CheckBoxAdapter.onCarSelecterListener, BaseView {
    @Bind(R.id.bmapView)
    MapView mMapView;

    @Bind(R.id.manyChoose)
    TextView manyChoose;
    @Bind(R.id.searchContent)
    EditText searchContent;

    /**
     * Map controller taken from mMapView in initData; it must be set before initEvent registers
     * its listeners.
     */
    BaiduMap mBaiduMap;

    /**
     * Replaced by every initPopup call; pupPop toggles whichever instance was built last.
     */
    private PopupWindow popupWindow;
    Marker marker;
    private CarPositionPresenter pPresenter;

    GeoCoder mSearch = null;
    String provice = "";
    public LocationClient locationClient = null;
    /**
     * Marker options rebuilt from scratch on each addMarket call, one per entry of checkedCar, in
     * the same order.
     */
    private List<OverlayOptions> markets;
    /**
     * Vehicles currently drawn on the map; a marker's index points into this list, and the refresh
     * actions and popup pre-checking read plates from it.
     */
    private ArrayList<CarInfo.InfoEntity> checkedCar = new ArrayList<>();
    /**
     * Becomes true only after a non-empty plate list has arrived, so the first multi-select tap
     * fetches the list instead of showing a popup.
     */
    private boolean haveCar = false;
    /**
     * Full list of selectable vehicles, used both for the popup and as the pool the search
     * filters.
     */
    private ArrayList<OnlyLpnBean.InfoEntity> allCars;
    /**
     * Set when the popup shows search results, so the next multi-select tap rebuilds the popup
     * from allCars instead of reopening the filtered one.
     */
    private boolean isSearch=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu SDK has to be initialised before setContentView inflates the layout holding
        // the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_car_location);

        ActivityHelp.getInstance().setToolbarRightLeft(this, R.string.car_location_title, R.mipmap.chedui_img_refresh, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the shown plates with a trailing comma, e.g. "P1,P2,", which the substring
                // below trims to "P1,P2".
                String allLpn = "";
                for (int i = 0; i < checkedCar.size(); i++) {
                    allLpn += checkedCar.get(i).getLicensePlateNumber() + ",";
                }
                //还没有选中的车辆时不刷新
                if ("".equals(allLpn)) {
                    return;
                }
                String lpn = allLpn.substring(0, allLpn.length() - 1);
                pPresenter.getCarPosition(lpn);
            }
        }, R.mipmap.back);
        // Binding must precede initData, which reads mMapView right away.
        ButterKnife.bind(this);
        initData();
        initEvent();
    }


    public void initData() {
        // Both lists are created here, so any use before initData would hit null.
        markets = new ArrayList<>();
        allCars = new ArrayList<>();


        //设置刷新的间隔时间
        refreshTime = Integer.parseInt(SP.getWarm(this, "Refresh"));
        if (refreshTime != 0)
            handler.postDelayed(runnable, refreshTime * 1000);
        DialogUtils.createLoadingDialog(this, "搜索中");
        // Two entry paths: a full vehicle passed as "car" is drawn directly, otherwise only a
        // plate string under "lpn" is sent to the presenter.
        CarInfo.InfoEntity carInfo = getIntent().getParcelableExtra("car");
        mBaiduMap = mMapView.getMap();
        mGetOnlyLpnPre = new GetOnlyLpnPreImp(this);
        pPresenter = new CarPositionPresenterImp(this);
        if (carInfo == null) {
            String lpn = getIntent().getStringExtra("lpn");
            pPresenter.getCarPosition(lpn);
        } else {
            // Drawing waits for the map-loaded callback, as addMarket sets map status and adds
            // overlays.
            checkedCar.add(carInfo);
            mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    addMarket(0);
                }
            });
        }
    }

    @Override
    public void initEvent() {
        manyChoose.setOnClickListener(this);
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Fires on the keyboard's search action or on an Enter key event; keyEvent may be
                // null for IME actions, hence the null check.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String lpn = searchContent.getText().toString();
                    if ("".equals(lpn)) {
                        Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_LONG).show();
                    } else {
                        List<OnlyLpnBean.InfoEntity> lpns = new ArrayList<OnlyLpnBean.InfoEntity>();
                        // Substring match on plate, so "12" matches every plate containing "12";
                        // before the plate list is loaded allCars is empty and every search
                        // reports no vehicle.
                        for (int j = 0; j < allCars.size(); j++) {
                            if (allCars.get(j).getLicensePlateNumber().contains(lpn)) {
                                lpns.add(allCars.get(j));
                            }
                        }
                        if (lpns.size()==0){
                            T.showShort(CarLocationActivity.this, "暂无该车辆信息");
                        }else {
                            isSearch=true;
                            initPopup(lpns);
                        }
                    }
                    // Returning true consumes the search action so the default editor handling
                    // does not run.
                    return true;
                }
                return false;
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {
            }

            public void onMapStatusChangeFinish(MapStatus status) {
                // Markers are redrawn only when the rotation actually changed; the new angle is
                // passed to addMarket and remembered in degree for the next comparison.
                if (status.rotate != degree) {
                    addMarket(status.rotate);
                    degree = status.rotate;
                }
            }

            public void onMapStatusChange(MapStatus status) {

            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes any open vehicle info window.
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Index into checkedCar read from the marker's extras, with 1 as the fallback when
                // no "info" key is present.
                final int i = marker.getExtraInfo().getInt("info", 1);
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_infowindown, null);
                TextView carNum = (TextView) view.findViewById(R.id.tv_car_num);
                TextView time = (TextView) view.findViewById(R.id.tv_time);
                TextView speed = (TextView) view.findViewById(R.id.tv_speed);
                TextView address = (TextView) view.findViewById(R.id.tv_address);
                Button btn = (Button) view.findViewById(R.id.btn_look);
                carNum.setText(checkedCar.get(i).getLicensePlateNumber());
                time.setText(checkedCar.get(i).getTime());
                speed.setText(checkedCar.get(i).getSpeed() + "");
                address.setText(checkedCar.get(i).getPostion());
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured in the final local, so the button opens the path
                        // query for the vehicle that was tapped.
                        startActivity(new Intent(CarLocationActivity.this, PathQueryActivity.class).putExtra("lpn", checkedCar.get(i).getLicensePlateNumber()));
                    }
                });
                // The -50 y offset places the window above the marker's anchor point.
                InfoWindow mInfoWindow = new InfoWindow(view, marker.getPosition(), -50);
                mBaiduMap.showInfoWindow(mInfoWindow);
                // Returning true marks the tap as handled.
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Removing the callbacks stops the runnable from re-posting itself after the activity is
        // gone.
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
        // 在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }


    @Override
    public void onClick(View view) {
        // Three outcomes: no plate list yet, so fetch one; no popup yet or last popup was a
        // search, so build from allCars; otherwise toggle the existing popup.
        if (view.getId() == R.id.manyChoose) {
            if (haveCar) {
                if (popupWindow == null || isSearch) {
                    initPopup(allCars);
                } else
                    pupPop(manyChoose);
            }else {
                // The fetched list comes back through setData, which fills allCars, builds the
                // popup and sets haveCar.
                mGetOnlyLpnPre.getOnlyLpn(true);
            }
        }
    }

    private GetOnlyLpnPre mGetOnlyLpnPre;

    /**
     * Builds a full-screen checklist of the given vehicles, pre-checks those already on the map,
     * and on confirm requests positions for the checked plates.
     */
    private void initPopup(List<OnlyLpnBean.InfoEntity> info) {
        // Clears leftover checks first, because the same entity objects are reused between popups
        // and searches.
        for (OnlyLpnBean.InfoEntity entity : info) {
            entity.setChecked(false);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_all_choose, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets the outside-touchable setting dismiss the popup on taps
        // outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView listView = (ListView) view.findViewById(R.id.lv_popwindow_choose);
        final CheckBox allChoose = (CheckBox) view.findViewById(R.id.cb_all_choose);
        Button btn = (Button) view.findViewById(R.id.btns);
        RelativeLayout match = (RelativeLayout) view.findViewById(R.id.match);

        //将已选中的车辆标记为选中
        for(CarInfo.InfoEntity carInfo : checkedCar){
            // Matching is by plate string, and only the first entry with that plate is checked.
            for (int i = 0; i < info.size(); i++) {
                if (info.get(i).getLicensePlateNumber().equals(carInfo.getLicensePlateNumber())) {
                    info.get(i).setChecked(true);
                    break;
                }
            }
        }
        final CheckBoxAdapter adapter = new CheckBoxAdapter(info, this);
        listView.setAdapter(adapter);
        adapter.setItem(this);

        allChoose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the "select all" box's new state to every row in the adapter.
                adapter.chooseAll(allChoose.isChecked());
            }
        });

        btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                String allLpn = "";
                // Only checked rows are joined, e.g. checked "P1" and "P3" give "P1,P3," and then
                // "P1,P3" after trimming.
                for (int i = 0; i < info.size(); i++) {

                    if (info.get(i).isChecked()) {

                        allLpn += info.get(i).getLicensePlateNumber() + ",";
                    }


                }

                //如果都没有选择某一辆车的话，就提醒选择车辆
                if ("".equals(allLpn)) {
                    T.showShort(getApplication(), "请选择一辆车");
                } else {
                    //否则进行车辆定位
                    String lpn = allLpn.substring(0, allLpn.length() - 1);
                    // The response arrives in setData, which replaces checkedCar with the returned
                    // vehicles and redraws.
                    pPresenter.getCarPosition(lpn);
                }
                // The popup closes whether or not a vehicle was chosen.
                popupWindow.dismiss();
            }
        });
        // Anchored on the popup's own list view; pupPop shows it at the top with Gravity.TOP.
        pupPop(listView);
    }


    double my_lat;
    double my_lng;

    /**
     * Redraws all vehicle markers: each is a view with an arrow icon chosen by status and
     * direction plus the plate label, turned into a bitmap. The camera either centres on a single
     * vehicle or fits all of them.
     */
    public void addMarket(float degree) {

        //箭头图标表示车辆状态和朝向

        mBaiduMap.clear();
        // Clearing both the map and the option list keeps marker order equal to checkedCar order
        // across redraws.
        markets.clear();
        // Overwritten for each vehicle, so with exactly one marker it holds that vehicle's
        // position for centring below.
        LatLng ll = new LatLng(39.963175, 116.400244);
        for (int i = 0; i < checkedCar.size(); i++) {
            ll = new LatLng(checkedCar.get(i).getLatitude(), checkedCar.get(i).getLongitude());
            View view = LayoutInflater.from(this).inflate(R.layout.item_map, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);
            // The outer branch picks the colour set from the status string and the inner branch
            // the arrow from the direction; unmatched directions fall to the final else of each
            // set.
            if ("离线".equals(checkedCar.get(i).getStatus())) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_beidong);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_dong);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_nandong);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_nan);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_xinan);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgray_xi);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market1);
                } else {
                    imageView.setImageResource(R.mipmap.marketgray_bei);
                }
            } else if ("在线(行驶)".equals(checkedCar.get(i).getStatus())) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_beidong);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_dong);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_dongnan);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_nan);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_xinan);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketgreen_xi);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market2);
                } else {
                    imageView.setImageResource(R.mipmap.marketgreen_bei);
                }
            } else if ("不定位".equals(checkedCar.get(i).getStatus())) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketyellow_dogbei);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketyellow_dong);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketyellow_dongnan);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market_yellow_nan);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketyellow_xinan);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketyellow_xi);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market3);
                } else {
                    imageView.setImageResource(R.mipmap.marketyellow_bei);
                }
                imageView.setImageResource(R.mipmap.market3);
            } else if ("在线(停止)".equals(checkedCar.get(i).getStatus())) {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_dongbei);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_dong);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_dongnan);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_nan);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_xinan);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketblue_xi);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market5);
                } else {
                    imageView.setImageResource(R.mipmap.marketblue_bei);
                }
            } else {
                if ("东北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketred_dongbei);
                } else if ("正东".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketred_dong);
                } else if ("东南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketred_dongnan);
                } else if ("正南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.markketred_nan);
                } else if ("西南".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketred_xinan);
                } else if ("正西".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.marketred_xi);
                } else if ("西北".equals(checkedCar.get(i).getDirection())) {
                    imageView.setImageResource(R.mipmap.market4);
                } else {
                    imageView.setImageResource(R.mipmap.marketred_dong);
                }
            }
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(checkedCar.get(i).getLicensePlateNumber());
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromBitmap(getViewBitmap(view));
            OverlayOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bitmap);
            markets.add(option);

        }


        // The map rotation passed in is handed to the overlay manager along with the options.
        MyOverlayManager myOverlayManager = new MyOverlayManager(mBaiduMap);
        myOverlayManager.setData(markets);
        myOverlayManager.addToMap(degree);

        // With one vehicle, zoom is set to five levels below the map maximum, e.g. 16 when the
        // maximum is 21.
        if (markets.size()==1) {
            //设置地图中心点以及缩放级别
            MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(mBaiduMap.getMaxZoomLevel() - 5).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            if (mBaiduMap != null)
                mBaiduMap.setMapStatus(u);
        }else{
            // With several markers, or none, the overlay manager adjusts the view over the added
            // overlays.
            myOverlayManager.zoomToSpan();
        }
    }


    /**
     * 显示或隐藏PopupWindow
     *
     * @param v
     */
    public void pupPop(View v) {
        // Does nothing until initPopup has created a popup.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }

    }

    @Override
    public void onCarSelectChanged(OnlyLpnBean.InfoEntity data) {

    }

    /**
     * Removes only the first entry whose plate equals data's plate; later duplicates stay.
     */
    public void removeData(List<CarInfo.InfoEntity> datas, CarInfo.InfoEntity data) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getLicensePlateNumber().equals(data.getLicensePlateNumber())) {
                datas.remove(i);
                break;
            }
        }
    }


    /**
     * Appends data only if no entry has the same plate, so results listing "P1" twice keep a
     * single "P1".
     */
    public void add(List<CarInfo.InfoEntity> datas, CarInfo.InfoEntity data) {
        boolean is = false;
        for (CarInfo.InfoEntity info : datas) {
            if (info.getLicensePlateNumber().equals(data.getLicensePlateNumber())) {
                is = true;
            }
        }
        if (!is) {
            datas.add(data);
        }
    }

    /**
     * Renders an unattached inflated view to a bitmap for use as a marker icon.
     */
    private Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED measure specs let the view take its natural size, as it has no parent to
        // constrain it.
        addViewContent.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));

        // Layout at the measured size is needed before drawing, otherwise the view has zero size.
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }

    /**
     * Last map rotation drawn, compared against each status change to skip redundant redraws.
     */
    private float degree;
    private int refreshTime;

    /**
     * Created with the activity, so it posts to the main thread, where the UI and presenter calls
     * run.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // handler自带方法实现定时器
                handler.postDelayed(this, refreshTime * 1000);
                String allLpn = "";
                for (int i = 0; i < checkedCar.size(); i++) {
                    allLpn += checkedCar.get(i).getLicensePlateNumber() + ",";
                }
                // Trims the trailing comma before sending; an empty selection throws here, and the
                // catch just logs it.
                String lpn = allLpn.substring(0, allLpn.length() - 1);
                pPresenter.getCarPosition(lpn);
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };


    @Override
    public void setData(Object data) {
        // Two result types reach this method: the plate list from GetOnlyLpnPre and vehicle
        // positions from CarPositionPresenter.
        if (data instanceof OnlyLpnBean)
        {
            OnlyLpnBean data1 = (OnlyLpnBean) data;
            if (data1.getInfo() != null && data1.getInfo().size() != 0) {
                // Appends to allCars and shows a popup of the fresh list; haveCar lets later taps
                // reuse the list.
                allCars.addAll(data1.getInfo());
                    initPopup(data1.getInfo());
                    haveCar = true;

            } else {
                //没有可搜索的车辆
                T.showShort(CarLocationActivity.this, "暂无车辆信息");
            }
        }
        else if (data instanceof CarInfo1) {
            CarInfo1 data1 = (CarInfo1) data;
            if (data1.getInfo() != null && data1.getInfo().size() != 0) {
                // The returned vehicles fully replace the previous selection, deduplicated by
                // plate through add.
                checkedCar.clear();
                for (int i = 0; i < data1.getInfo().size(); i++) {
                    add(checkedCar, data1.getInfo().get(i));
                }
                // Redraws with rotation 0, whatever the current map rotation is.
                addMarket(0);
            } else {
                //没有可搜索的车辆
                T.showShort(CarLocationActivity.this, "暂无车辆信息");
            }
        }
    }
}
