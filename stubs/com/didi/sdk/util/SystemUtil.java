// Stand-in for the base utils' system info: the app's version and channel, and the device's
// model and id, read once init has given it the app.
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.didi.sdk.business.api.AppInfo;

public final class SystemUtil {

    private static volatile Context context;

    private SystemUtil() {
    }

    public static void init(Context context) {
        SystemUtil.context = context.getApplicationContext();
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The manifest's "channel" meta-data, or "" without one. */
    public static String getChannelId() {
        return AppInfo.metaData(context, "channel", "");
    }

    /** The device's id (the phone's IMEI can't be read without its permission). */
    public static String getIMEI() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
