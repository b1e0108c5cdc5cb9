// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final MapStatus status;
    final LatLng target;
    final LatLng[] bounds;

    MapStatusUpdate(MapStatus status, LatLng target, LatLng[] bounds) {
        this.status = status;
        this.target = target;
        this.bounds = bounds;
    }
}
