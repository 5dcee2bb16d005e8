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

    public String getCityName() {
        return AppContextHolder.getContext().getSharedPreferences("city_info", Context.MODE_PRIVATE)
                .getString("city_name", null);
    }

    /** 1 while the device's location is switched on (GPS or network), else 0. */
    public int getLocationSwitchState() {
        LocationManager manager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) ? 1 : 0;
    }
}
