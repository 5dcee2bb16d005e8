/*
 * Asserts that starting DriverApp ran each init helper, by checking each helper's config after
 * start-up. The helpers cover toast, toggles, DRN setup, crash reporting, map search, upgrade,
 * tracking and hybrid. The state checked was built when Robolectric created the application. One
 * toggle is set through Apollo.setToggle to show that ApolloManager reflects it.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.ApolloManager;
import com.didi.sdk.business.api.BusinessConfig;
import com.didi.sdk.business.api.CrashReporter;
import com.didi.sdk.business.api.DRNManager;
import com.didi.sdk.business.api.DRNSetup;
import com.didi.sdk.business.api.SugManager;
import com.didi.sdk.business.api.ToastHelper;
import com.didi.sdk.business.api.TrackHelper;
import com.didi.sdk.business.api.UpgradeHelper;
import com.didi.sdk.foundation.protobuf.SourceType;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.TrackedEvents;
import com.peltelin.driver.app.third.hybrid.BizServiceHost;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {

    @Test
    public void startRunsEveryInitHelper() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApp);
        // getAppContext returns the very same object, so start-up stored the application there.
        assertSame(app, DriverApp.getAppContext());

        ToastHelper.getInstance().showToast("hello");
        // Toasts are shown through the main looper, so it is idled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        // The toggle is off until Apollo.setToggle turns it on. The next getToggle call already
        // sees the change.
        assertFalse(ApolloManager.getInstance().getToggle("start_toggle").allow());
        Apollo.setToggle("start_toggle", true, Collections.singletonMap("interval", 5));
        assertTrue(ApolloManager.getInstance().getToggle("start_toggle").allow());
        // getParam returns the stored 5, not the fallback 60.
        assertEquals(5, (int) ApolloManager.getInstance().getToggle("start_toggle").getExperiment().getParam("interval", 60));

        DRNSetup setup = DRNManager.getInstance().getSetup();
        assertSame(app, setup.getApp());
        // The DRN net client is built with the same base URL that BusinessConfig reports.
        assertEquals(BusinessConfig.getInstance().getBaseUrl(), setup.getParams().getNetClient().getBaseUrl());

        assertEquals("https://catchdata.example/", CrashReporter.getInstance().getConfig().getUrl());
        assertSame(SourceType.SourceTypeRalterix, SugManager.getInstance().getConfig().getSourceType());
        assertEquals(598, SugManager.getInstance().getConfig().getDriverInfoProvider().getDriverInfo().productId);
        assertEquals("https://apm.fleet.example", UpgradeHelper.getInstance().getConfig().getHost());
        assertEquals(app.getPackageName(), TrackHelper.getInstance().getConfig().getInfoProvider().getPackageName());

        TrackHelper.getInstance().trackEvent("start_event", Collections.<String, Object>emptyMap());
        // Tracking adds source_type 2 to an event even when it is tracked with an empty map.
        assertEquals(2, TrackedEvents.last().params.get("source_type"));

        assertTrue(HybridInitHelper.INSTANCE.getConfig() instanceof BizServiceHost);
    }
}
