/*
 * Shows one store on a Baidu map and lets the user hand off driving directions to an installed map
 * app. onCreate reads the store's coordinates, name and address from the launching intent and
 * binds the views. initData then sets up the map, centers it on the store and calls
 * generateMarker. generateMarker draws the store marker with an info window whose direction button
 * scans installed packages for Baidu, Amap or Tencent maps and lists them in a panel. Picking one
 * starts that app with a route URI, and the appName, packageNames and point fields carry state
 * between these listeners.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.NavigationAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreLocationActivity extends BaseActivity implements BaseView {
    /**
     * These four are assigned by the view binder inside ButterKnife.bind, so they stay null until
     * onCreate has bound them.
     */
    MapView mMapView;
    ListView lvNavi;
    TextView tvNavi;
    LinearLayout llNavi;
    /**
     * Store coordinates from the intent; a missing extra leaves the value at 0.
     */
    private double longitude;
    private double latitude;
    private BaiduMap mBaiduMap;

    private boolean isFirstLoc;

    private LocationClient mLocationClient = null;
    private String store_name, store_address;
    /**
     * Rebuilt on every direction-button click and filled in lockstep, so index i in one list names
     * the same app as index i in the other.
     */
    List<String> appName;
    List<String> packageNames;
    /**
     * The store position run through DistanceUtil.bd09_To_Gcj02; only the Amap and Tencent route
     * URIs use it, while the Baidu URI and the map itself use the raw latitude and longitude.
     */
    LatLng point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK must be initialized before setContentView because the layout inflates a
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_store_location);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "定位", R.mipmap.back);
        if (getIntent() != null) {
            longitude = getIntent().getDoubleExtra("longitude", 0);
            latitude = getIntent().getDoubleExtra("latitude", 0);
            store_name = getIntent().getStringExtra("store_name");
            store_address = getIntent().getStringExtra("store_address");
        }
        initData();
    }

    private void initData() {
        point = DistanceUtil.bd09_To_Gcj02(latitude, longitude);
        isFirstLoc = true;
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom 16 is set first; the later animateMapStatus only moves the center, so this zoom
        // level is kept.
        MapStatus mapStatus = new MapStatus
                .Builder()
                .zoom(16)
                .build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        //定位图层显示方式
        mBaiduMap.setMyLocationConfigeration
                (new MyLocationConfiguration
                        (MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        //设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude).build();
        // The store's own coordinates are fed in as location data, so the location layer and the
        // FOLLOWING mode center on the store.
        mBaiduMap.setMyLocationData(locData);
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(latitude, longitude);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(u);
        }
        generateMarker();
    }

    public void generateMarker() {
        //隐藏地图Logo
        mMapView.getChildAt(1).setVisibility(View.INVISIBLE);
        // Earlier overlays are removed first, so calling this again leaves a single marker instead
        // of stacking them.
        mBaiduMap.clear();
        LatLng latLng = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap;
        Drawable drawable;
        int pic = R.mipmap.jiayouzhan_icon;
        drawable = getResources().getDrawable(pic);
        // The cast assumes the mipmap resolves to a BitmapDrawable; any other drawable type would
        // throw ClassCastException here.
        bitmap = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) drawable).getBitmap());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(bitmap);
        mBaiduMap.addOverlay(markerOptions);
        LayoutInflater factory = LayoutInflater.from(getApplicationContext());
        // Inflated without a parent because the view is handed to the InfoWindow rather than added
        // to the activity layout.
        final View mMarkerLy = factory.inflate(R.layout.map_marker_layout, null);
        TextView store_name_txt = (TextView) mMarkerLy.findViewById(R.id.txt_store_name);
        TextView store_address_txt = (TextView) mMarkerLy.findViewById(R.id.txt_store_address);
        final TextView direct_txt = (TextView) mMarkerLy.findViewById(R.id.txt_direct);
        store_name_txt.setText(store_name);
        store_address_txt.setText("地址：" + store_address);
        direct_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lists are recreated on each click, so repeated taps do not accumulate
                // duplicate entries.
                appName = new ArrayList<>();
                packageNames = new ArrayList<>();
                PackageManager packageManager = getPackageManager();
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
                for (PackageInfo info : installedPackages) {
                    // Matching uses contains, so any package whose name includes one of these
                    // strings qualifies; for example, com.tencent.map.extra would also be listed.
                    if (info.packageName.contains("com.baidu.BaiduMap")
                            || info.packageName.contains("com.autonavi.minimap")
                            || info.packageName.contains("com.tencent.map")) {
                        String name = packageManager.getApplicationLabel(info.applicationInfo).toString();
                        appName.add(name);
                        packageNames.add(info.packageName);
                    }
                }
                // With no match the panel stays hidden and only the toast is shown.
                if (appName.size() == 0) {
                    showToast("请安装百度地图、高德地图或者腾讯地图");
                } else {
                    NavigationAdapter navigationAdapter = new NavigationAdapter(appName, getApplicationContext());
                    lvNavi.setAdapter(navigationAdapter);
                    llNavi.setVisibility(View.VISIBLE);
                }
            }
        });
        tvNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close text only hides the panel; the collected lists stay in place for the
                // next click.
                llNavi.setVisibility(View.GONE);
            }
        });
        lvNavi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The guard covers row clicks before any list was built; position i indexes
                // packageNames and relies on it following the same order as the appName list given
                // to the adapter.
                if (packageNames != null && packageNames.size() != 0) {
                    if (packageNames.get(i).contains("com.autonavi.minimap")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("androidamap://route?sourceApplication=坦程盒子&dlat=" + point.latitude + "&dlon=" + point.longitude + "&dname=" + store_address + "&dev=0&t=0"));
                        startActivity(intent);
                    }
                    if (packageNames.get(i).contains("com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction?origin=&destination=name:" + store_address + "|latlng:" + latitude + "," + longitude + "&mode=driving"));
                        startActivity(intent);
                    }
                    if (packageNames.get(i).contains("com.tencent.map")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + store_address + "&tocoord=" + point.latitude + "," + point.longitude + "&policy=0&referer=坦程盒子"));
                        startActivity(intent);
                    }
                }
            }
        });
        //infoWindow显示位置
        LatLng pt = new LatLng(latitude, longitude);
        // The -50 is the window's vertical offset from the store position, which keeps it clear of
        // the marker icon.
        final InfoWindow mInfoWindow = new InfoWindow(mMarkerLy, pt, -50);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // The navigation panel starts hidden; only the direction button reveals it.
        llNavi.setVisibility(View.GONE);
        // Tapping anywhere on the map dismisses the navigation panel.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                llNavi.setVisibility(View.GONE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });
    }

    @Override
    public void setData(Object data) {

    }
}
