// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float rotate;

    public LatLng getPosition() {
        return position;
    }
}
