/*
 * Static facts about the app. Brand, app code and flavor are build-time constants of this module's
 * BuildConfig, while the debug state and version code come from AppInfoDelegate's instance on each
 * call.
 */
package com.didi.sdk.foundation.push;

import com.didi.sdk.business.api.env.AppInfoDelegate;

/**
 * What the push module tells the message center about the app: its build's codes, and the
 * version and debug state of the AppInfo the app registers.
 */
public final class PushConfigProvider {

    private PushConfigProvider() {
    }

    public static String getBrandCode() {
        return BuildConfig.PRODUCT;
    }

    public static String getAppCode() {
        return BuildConfig.APP_CODE;
    }

    public static String getFlavor() {
        return BuildConfig.FLAVOR;
    }

    public static boolean isDebug() {
        return AppInfoDelegate.getInstance().isDebug();
    }

    public static int getVersionCode() {
        return AppInfoDelegate.getInstance().getVersionCode();
    }
}
