/*
 * Boots the application under Robolectric and prints one line per init helper. It covers the app
 * class and package, a toast, a toggle, the network client, crash reporting, map search, upgrade,
 * tracking and the hybrid config. Nothing is asserted, so the test passes as long as start-up and
 * these lookups do not throw. DriverAppTest checks the same values with assertions.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.ApolloManager;
import com.didi.sdk.business.api.CrashReporter;
import com.didi.sdk.business.api.DRNManager;
import com.didi.sdk.business.api.SugManager;
import com.didi.sdk.business.api.ToastHelper;
import com.didi.sdk.business.api.TrackHelper;
import com.didi.sdk.business.api.UpgradeHelper;
import com.didichuxing.omega.sdk.init.TrackedEvents;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Starts the app under Robolectric (the README's start command) and prints what its start set up.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverAppLauncher {

    @Test
    public void start() {
        // Robolectric has already created and started the manifest's application, so this is the
        // app whose set-up is printed.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app: " + app.getClass().getName() + " (" + DriverApp.getAppContext().getPackageName() + ")");
        ToastHelper.getInstance().showToast("started");
        // The toast is shown only once the main looper is idled, so its text is read after that.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toasts: shown \"" + ShadowToast.getTextOfLatestToast() + "\"");
        // A toggle that has not been set reports allow() as false, as DriverAppTest shows for
        // start_toggle.
        System.out.println("toggles: hhdriver_memory_detect_toggle allow="
                + ApolloManager.getInstance().getToggle("hhdriver_memory_detect_toggle").allow());
        System.out.println("drn: net client at " + DRNManager.getInstance().getSetup().getParams().getNetClient().getBaseUrl());
        System.out.println("crash reports: " + CrashReporter.getInstance().getConfig().getUrl());
        System.out.println("map search: source " + SugManager.getInstance().getConfig().getSourceType());
        System.out.println("upgrade: host " + UpgradeHelper.getInstance().getConfig().getHost());
        // An event is tracked first so that TrackedEvents.last() below has one to read. Without
        // it, last() would throw.
        TrackHelper.getInstance().trackEvent("app_started", Collections.<String, Object>emptyMap());
        System.out.println("tracking: omega host " + TrackHelper.getInstance().getConfig().getOmegaHost()
                + ", source_type " + TrackedEvents.last().params.get("source_type"));
        // Prints the class of the hybrid config, which DriverAppTest expects to be a
        // BizServiceHost.
        System.out.println("hybrid: " + HybridInitHelper.INSTANCE.getConfig().getClass().getName());
    }
}
