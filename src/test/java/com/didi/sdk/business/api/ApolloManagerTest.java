/*
 * Checks that ApolloService toggle wrappers report their constructor defaults until
 * Apollo.setToggle pushes a value for the same name, and that later reads follow the pushed state.
 * It also checks that a login through UserSession triggers another toggle fetch, which shows up as
 * new "Apollo" log lines. Those lines arrive asynchronously, so the login test polls through
 * awaitLogs instead of asserting at once.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApolloManagerTest {

    @Test
    public void toggleKeepsItsDefaultsOnlyUntilTheServerSetsIt() {
        ApolloService.Toggle on = new ApolloService.Toggle("defaults_toggle", true);
        // With no server value yet, getParam answers from the key function, so "interval" yields 7
        // rather than the call's fallback of 1.
        ApolloService.Experiment experiment = new ApolloService.Experiment("defaults_toggle", false, key -> 7);
        assertTrue(on.allow());
        assertEquals(7, (int) experiment.getParam("interval", 1));

        // Pushing false with interval 3 overrides both defaults: allow() turns false and getParam
        // now returns 3 instead of 7.
        Apollo.setToggle("defaults_toggle", false, Collections.singletonMap("interval", 3));
        assertFalse(on.allow());
        assertEquals(3, (int) experiment.getParam("interval", 1));
    }

    @Test
    public void loginChangeFetchesTogglesAgain() throws InterruptedException {
        // Waiting for at least one line first means the baseline below already counts the logs of
        // a fetch that is still running.
        awaitLogs(0);
        int before = ShadowLog.getLogsForTag("Apollo").size();
        UserSession.getInstance().login(Collections.singletonMap("uid", "42"));
        awaitLogs(before);
        assertEquals("42", UserSession.getInstance().getUid());
        assertTrue(ShadowLog.getLogsForTag("Apollo").size() > before);
    }

    /** Waits for the toggle update that runs on the network executor to log more than count lines. */
    private static void awaitLogs(int count) throws InterruptedException {
        // The bound of 200 rounds of 10 ms caps the wait at about two seconds. If the count never
        // rises, the loop simply ends and the caller's assertion fails.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("Apollo").size() <= count; i++) {
            Thread.sleep(10);
        }
    }
}
