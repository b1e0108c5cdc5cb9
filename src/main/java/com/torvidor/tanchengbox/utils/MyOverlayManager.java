package com.torvidor.tanchengbox.utils;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the car markers on the map. Each marker carries its list index as the extra "info", which
 * the marker click handlers read back; zoomToSpan fits the map to all markers.
 */
public class MyOverlayManager {

    private final BaiduMap baiduMap;
    private List<OverlayOptions> options = new ArrayList<>();

    public MyOverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(List<OverlayOptions> options) {
        this.options = options == null ? new ArrayList<OverlayOptions>() : options;
    }

    /** Adds every marker, turned by the map's rotation so the car icons stay upright. */
    public void addToMap(float rotate) {
        if (baiduMap == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            OverlayOptions option = options.get(i);
            if (option instanceof MarkerOptions) {
                Bundle extra = new Bundle();
                extra.putInt("info", i);
                ((MarkerOptions) option).extraInfo(extra).rotate(rotate);
            }
            baiduMap.addOverlay(option);
        }
    }

    /** Moves the map to the box around all markers; does nothing without markers. */
    public void zoomToSpan() {
        if (baiduMap == null) {
            return;
        }
        double minLat = Double.MAX_VALUE, minLng = Double.MAX_VALUE;
        double maxLat = -Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        boolean any = false;
        for (OverlayOptions option : options) {
            if (option instanceof MarkerOptions && ((MarkerOptions) option).getPosition() != null) {
                LatLng p = ((MarkerOptions) option).getPosition();
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
                any = true;
            }
        }
        if (any) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(
                    new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)));
        }
    }
}
