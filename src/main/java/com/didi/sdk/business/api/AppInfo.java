/*
 * Singleton that reads the app's identity from its manifest meta-data and its package. Nothing is
 * cached, so every getter reads the PackageManager again. String values fall back to an empty
 * string, numbers to 0 and the flag to false. getCommonParams gathers the values into the map that
 * BusinessConfig.commonParams extends with session data.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.context.AppContextHolder;
import com.didi.sdk.util.SystemUtil;

/**
 * The app's own values: its package, and the ids that the manifest's meta-data gives it.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    /** The manifest meta-data value under key, as a string; def when it is missing. */
    static String metaData(String key, String def) {
        // Reads through the context from AppContextHolder, so it rests on that holder having one.
        return metaData(AppContextHolder.getContext(), key, def);
    }

    /** The same, read through the given context. */
    public static String metaData(Context context, String key, String def) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta != null ? meta.get(key) : null;
            // String.valueOf turns non-string meta-data, such as an integer 3, into "3"; a missing
            // key, or no meta-data at all, gives def.
            return value != null ? String.valueOf(value) : def;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name also yields def rather than an exception.
            return def;
        }
    }

    public String getAppId() {
        return metaData("app_id", "");
    }

    public String getCompanyId() {
        return metaData("company_id", "");
    }

    public String getAccessKeyId() {
        return metaData("access_key_id", "");
    }

    public String getAppMarketChannel() {
        return metaData("channel", "");
    }

    public int getBizType() {
        // A value that isn't a whole number, such as "1.5", makes parseInt throw
        // NumberFormatException; a missing value gives 0.
        return Integer.parseInt(metaData("biz_type", "0"));
    }

    public int getTextCursorColor() {
        return Integer.parseInt(metaData("text_cursor_color", "0"));
    }

    /** Whether this build is the pick-up-orders (qu jie dan) edition, by the manifest's meta-data. */
    public boolean isQuJieDan() {
        // parseBoolean is true only for "true", in any letter case; any other value, or none,
        // gives false.
        return Boolean.parseBoolean(metaData("qu_jie_dan", "false"));
    }

    public String getPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    public String getVersionName() {
        return SystemUtil.getVersionName(AppContextHolder.getContext());
    }

    /** The app values sent with every report: ids, package, version and channel. */
    public Map<String, Object> getCommonParams() {
        // Builds a new HashMap on each call, so a caller such as BusinessConfig.commonParams may
        // add keys without touching other callers' maps.
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("company_id", getCompanyId());
        params.put("package_name", getPackageName());
        params.put("app_version", getVersionName());
        params.put("channel", getAppMarketChannel());
        return params;
    }
}
