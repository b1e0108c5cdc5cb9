/*
 * Three independent static helpers with no shared state: converting a BD-09 point to GCJ-02,
 * measuring the great-circle distance between two points, and checking the location providers.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.mapapi.model.LatLng;

/**
 * Coordinates: Baidu (BD-09) to GCJ-02 for the navigation apps, distances, and the location switch.
 */
public class DistanceUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * Removes the fixed BD-09 offset, then undoes its small radius and angle shifts; the arguments
     * and the returned LatLng are both latitude first.
     */
    public static LatLng bd09_To_Gcj02(double bdLat, double bdLon) {
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /** Great-circle distance in km, rounded to two decimals. */
    public static double distanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // The haversine formula gives the central angle, which the next line scales by the
        // equatorial radius.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS_KM;
        // Rounds to hundredths; 1.23456 km becomes 123.456, then 123, then 1.23.
        return Math.round(s * 100) / 100.0;
    }

    /** True when GPS or network location is switched on. */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
