// Stand-in for the security SDK's collector: the running app's version name and version code.
package com.didichuxing.security.safecollector;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.didi.sdk.util.SystemUtil;

public final class AppInfo {

    private AppInfo() {
    }

    private static PackageInfo packageInfo() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getAppVersion() {
        return SystemUtil.getVersionName(ActivityThread.currentApplication());
    }

    public static String getBuildVersion() {
        return String.valueOf(packageInfo().getLongVersionCode());
    }
}
