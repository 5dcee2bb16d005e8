/*
 * Checks that launch timings end up as tracked events. Durations go in through LaunchSpeedFacade,
 * and splash timings through SplashSessionBuilder. Each result is read back with
 * TrackedEvents.last(). The session list in LaunchSessionManager and the splash feature flag are
 * static, so they outlive a test. tearDown clears the list and turns the flag back on so that each
 * test starts from the same state.
 */
package com.didi.tools.performance.launch;

import static com.didichuxing.omega.sdk.init.TrackedEvents.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.tools.performance.LaunchSpeedFacade;
import com.didi.tools.performance.PerfConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchSpeedTest {

    @After
    public void tearDown() {
        // Without this, the splash recorded in another test would still be in the list and the
        // isEmpty check in splashIsNotRecordedWhenDisabled would fail.
        LaunchSessionManager.sessions.clear();
        PerfConfig.FeatureFlags.splashEnabled = true;
    }

    @Test
    public void facadeSubmitsSessionWithRecordedDurations() {
        LaunchSpeedFacade.recordDuration("dConfig", 40);
        LaunchSpeedFacade.submitSession(Collections.<String, Object>singletonMap("launchMode", 1));
        assertEquals("tech_dagger_launch", last().id);
        assertEquals(1, last().params.get("launchMode"));
        // Durations are nested under an apis map keyed by their name and stored as Long, so 40
        // passed as an int comes back as 40L.
        assertEquals(40L, ((Map<?, ?>) last().params.get("apis")).get("dConfig"));

        LaunchSpeedFacade.submitTrace(Collections.<String, Object>singletonMap("page_total_cost", 9));
        assertEquals("tech_dagger_page", last().id);
    }

    @Test
    public void splashIsRecordedOnceThroughTheReporter() {
        new SplashActivitySpeedSession.SplashSessionBuilder().setSource("icon").setStartTime(100).setEndTime(350).recordSplash();
        // This second splash never reaches the event. The assertions after submitSessions still
        // see source icon and 350 - 100 = 250, not push and 900.
        new SplashActivitySpeedSession.SplashSessionBuilder().setSource("push").setStartTime(0).setEndTime(900).recordSplash();
        LaunchSessionManager.submitSessions();
        assertEquals("splash", last().params.get("name"));
        assertEquals("icon", last().params.get("type"));
        assertEquals(250L, last().params.get("total_cost"));
    }

    @Test
    public void splashIsNotRecordedWhenDisabled() {
        PerfConfig.FeatureFlags.splashEnabled = false;
        new SplashActivitySpeedSession.SplashSessionBuilder().setStartTime(1).setEndTime(2).recordSplash();
        assertTrue(LaunchSessionManager.sessions.isEmpty());
    }
}
