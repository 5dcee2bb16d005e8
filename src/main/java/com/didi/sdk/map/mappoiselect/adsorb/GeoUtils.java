/*
 * Compares coordinate pairs and computes great-circle distance in meters on a sphere by the
 * spherical law of cosines; every method is static and holds no state.
 */
package com.didi.sdk.map.mappoiselect.adsorb;

import com.didi.common.map.model.LatLng;

public class GeoUtils {

    private static double EARTH_RADIUS = 6370693.5;
    private static double DEG_TO_RAD = 0.01745329252;

    public static boolean isNearlyEqual(final LatLng a, final LatLng b) {
        return (a != null && b != null
                && isCloseEnough(a.latitude, b.latitude)
                && isCloseEnough(a.longitude, b.longitude));
    }

    public static boolean isExactlyEqual(final LatLng a, final LatLng b) {
        return (a != null && b != null
                && a.latitude == b.latitude
                && a.longitude == b.longitude);
    }


    private static boolean isCloseEnough(final double d0, final double d1) {
        // The float literal 1e-5 is widened to double and acts as a tolerance in degrees;
        // isNearlyEqual needs both latitude and longitude within it, and a null point makes either
        // comparison false.
        return (Math.abs(d0 - d1) <= 0.00001f);
    }

    /**
     * 计算两经纬度点之间的距离（米）
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2 ) {
        // Arguments come longitude first, then latitude, for each point.
        double radLat1 = lat1 * DEG_TO_RAD;
        double radLat2 = lat2 * DEG_TO_RAD;
        double cosRadLat1 = Math.cos(radLat1);
        double cosRadLat2 = Math.cos(radLat2);
        double sinRadLat1 = Math.sin(radLat1);
        double sinRadLat2 = Math.sin(radLat2);
        double cosDiffLng = Math.cos(DEG_TO_RAD * lng1 - DEG_TO_RAD * lng2);
        double fDistance = sinRadLat1 * sinRadLat2 + cosRadLat1 * cosRadLat2 * cosDiffLng;
        // Rounding can push the cosine slightly past ±1, where Math.acos would return NaN.
        if (fDistance > 1) {
            fDistance = 1;
        } else if (fDistance < -1) {
            fDistance = -1;
        }
        // Example: two points one degree of latitude apart on one meridian give acos(cos 0.01745)
        // = 0.01745 rad, and 0.01745 × 6370693.5 ≈ 111,190 m.
        fDistance = Math.acos(fDistance) * EARTH_RADIUS;
        return fDistance;
    }
}
