// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null, null);
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(null, latLng, null);
    }

    /** Fits the map to the box spanned by the two corners. */
    public static MapStatusUpdate newLatLngBounds(LatLng southwest, LatLng northeast) {
        return new MapStatusUpdate(null, null, new LatLng[]{southwest, northeast});
    }
}
