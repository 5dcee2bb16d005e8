package com.didi.sdk.business.api;

import android.content.Context;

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
}
