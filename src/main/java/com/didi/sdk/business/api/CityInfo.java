/*
 * Singleton that reads the driver's city values from the city_info SharedPreferences on every
 * call, and checks the device's live location switch.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import app.context.AppContextHolder;

/**
 * The city the driver is in, as last stored in SharedPreferences; null until one is stored.
 */
public final class CityInfo {

    private static final CityInfo INSTANCE = new CityInfo();

    private CityInfo() {
    }

    public static CityInfo getInstance() {
        return INSTANCE;
    }

    private static String get(String key) {
        // Every value is stored as a string; a missing key gives null.
        return AppContextHolder.getContext().getSharedPreferences("city_info", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    public String getCityName() {
        return get("city_name");
    }

    public String getCityId() {
        return get("city_id");
    }

    public Double getLat() {
        String lat = get("lat");
        // A stored "39.9" gives 39.9, and a missing value gives null; a value that isn't a number
        // throws NumberFormatException.
        return lat != null ? Double.valueOf(lat) : null;
    }

    public Double getLng() {
        String lng = get("lng");
        return lng != null ? Double.valueOf(lng) : null;
    }

    /** 1 while the device's location is switched on (GPS or network), else 0. */
    public int getLocationSwitchState() {
        LocationManager manager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on gives 1; a null LocationManager counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) ? 1 : 0;
    }
}
