/*
 * Compares coordinates and POIs and measures great-circle distance between two points. isSamePoi
 * relies on exact equality, while isSameCoordinate allows a small per-axis tolerance.
 */
package com.didi.sdk.map.common.base.geo;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * In metres, so calcDistance returns metres.
     */
    private static double EARTH_RADIUS = 6370693.5d;
    private static double DEG_TO_RAD = 0.01745329252d;
    public static boolean isSameCoordinate(LatLng p1, LatLng p2) {
        if(p1 == null || p2 == null){
            return false;
        }
        return isCloseEnough(p1.latitude,p2.latitude) && isCloseEnough(p1.longitude,p2.longitude);
    }


    public static boolean isExactlySame(LatLng p1,LatLng p2){
        if(p1 == null || p2 == null){
            return false;
        }
        return p1.latitude == p2.latitude && p1.longitude == p2.longitude;
    }

    /**
     * Null or invalid base info on either side gives false; valid POIs must have exactly equal lat
     * and lng.
     */
    public static boolean isSamePoi(RpcPoi p1,RpcPoi p2){
        if(p1 == null || !p1.isBaseInfoValid() || p2 == null || !p2.isBaseInfoValid()){
            return false;
        }
        LatLng p1latlng = new LatLng(p1.base_info.lat,p1.base_info.lng);
        LatLng p2latlng = new LatLng(p2.base_info.lat,p2.base_info.lng);
        return isExactlySame(p1latlng,p2latlng);
    }

    /**
     * Tolerance is 0.00001 degrees per axis; for example latitudes 39.90000 and 39.900008 differ
     * by 0.000008 and count as the same.
     */
    private static boolean isCloseEnough(double p1,double p2){
        return Math.abs(p1 - p2) <= 0.00001f;
    }

    /**
     * Spherical law of cosines; note that longitude comes before latitude in the parameters.
     */
    public static double calcDistance(double lng1, double lat1,
                                      double lng2, double lat2) {

        double radLat1 = DEG_TO_RAD * lat1;
        double radLat2 = DEG_TO_RAD * lat2;
        double radDiffLng = DEG_TO_RAD * lng1 - DEG_TO_RAD * lng2;
        double d = Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(radDiffLng);
        // Rounding can push the cosine just past 1 for identical or very close points, where
        // Math.acos would return NaN; clamping yields 0 metres instead.
        if (d > 1) {
            d = 1;
        } else if (d < -1) {
            d = -1;
        }

        d = EARTH_RADIUS * Math.acos(d);
        return d;
    }

    /**
     * GOOGLE gives wgs84; any other vendor, null included, gives gcj02.
     */
    public static String getCoordSystem(MapVendor vendor) {
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
