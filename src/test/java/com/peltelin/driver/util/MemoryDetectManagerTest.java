/*
 * Checks that the memory monitor tracks tech_hh_app_memory_state_bt once per polling interval, and
 * only while the memory detect toggle is on. The interval comes from the toggle's
 * polling_interval_time param, in seconds. onDestroy ends the tracking.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.TrackedEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MemoryDetectManagerTest {

    private static long tracked() {
        return TrackedEvents.withId("tech_hh_app_memory_state_bt").size();
    }

    @After
    public void tearDown() {
        // Stops the monitor and switches the toggle off, so neither outlives the test.
        MemoryDetectManager.onDestroy();
        Apollo.setToggle("hhdriver_memory_detect_toggle", false, Collections.emptyMap());
    }

    @Test
    public void tracksOnEachIntervalOnlyWhileAllowedUntilDestroyed() {
        long before = tracked();
        MemoryDetectManager.startMemoryMonitor();
        // With the toggle off, 70 seconds of looper time track nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(before, tracked());

        Apollo.setToggle("hhdriver_memory_detect_toggle", true, Collections.singletonMap("polling_interval_time", 2));
        MemoryDetectManager.startMemoryMonitor();
        // At a 2-second interval, ticks at 2 s and 4 s fall inside 4.1 s and the next one at 6 s
        // does not, so exactly two events; none is tracked at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(before + 2, tracked());

        MemoryDetectManager.onDestroy();
        // Ten seconds would hold five more ticks; none of them is tracked after onDestroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(before + 2, tracked());
    }
}
