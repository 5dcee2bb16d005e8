/*
 * Forwards every AppInfo query to the implementation that ServiceLoader finds for AppInfo, looked
 * up once when the single instance is built. Callers reach that instance through getInstance,
 * which returns the object created by a nested holder class. Whenever no implementation was found,
 * reference getters return null, numeric getters return zero and isDebug returns false.
 */
package com.didi.sdk.business.api.env;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class AppInfoDelegate implements AppInfo {

    // Registered implementation; every getter falls back to a default value when it is missing.
    private final AppInfo delegate = ServiceLoader.load(AppInfo.class)
            .get();

    /**
     * Private so that getInstance is the only way to reach the shared instance, which keeps the
     * ServiceLoader lookup to a single run.
     */
    private AppInfoDelegate() {
    }

    /**
     * The holder class is initialized only on the first call, so the lookup is deferred until
     * then, and JVM class initialization makes that creation happen once even with concurrent
     * callers.
     */
    public static final AppInfoDelegate getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final String getAppKey() {
        return delegate != null ? delegate.getAppKey() : null;
    }

    @Override
    public final String getPackageName() {
        return delegate != null ? delegate.getPackageName() : null;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getVersionName() {
        return delegate != null ? delegate.getVersionName() : null;
    }

    @Override
    public final int getVersionCode() {
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getCityId() {
        return delegate != null ? delegate.getCityId() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }


    @Override
    public final String getSecret() {
        return delegate != null ? delegate.getSecret() : null;
    }

    @Override
    public final boolean isDebug() {
        // Short-circuits to false without touching the delegate when none was loaded.
        return delegate != null && delegate.isDebug();
    }

    @Override
    public final double getLongitude() {
        // With no delegate, longitude and latitude both read 0.0, which is itself a valid
        // coordinate, so callers cannot tell a missing delegate from a fix at that point.
        return delegate != null ? delegate.getLongitude() : 0.0D;
    }

    @Override
    public final double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0.0D;
    }

    @Override
    public final int getPlatform() {
        return delegate != null ? delegate.getPlatform() : 0;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final String getLocale() {
        return delegate != null ? delegate.getLocale() : null;
    }

    @Override
    public final String getDeviceModel() {
        return delegate != null ? delegate.getDeviceModel() : null;
    }

    @Override
    public final AppSettings getSettings() {
        return delegate != null ? delegate.getSettings() : null;
    }

    private static final class SingletonHolder {

        static final AppInfoDelegate INSTANCE = new AppInfoDelegate();
    }
}
