/*
 * Exercises the tracklib utilities under Robolectric: Rounding, MainThreadPoster,
 * BackgroundExecutor, SecurityLogger, DebugToast and ApolloFlags. Toggles set through
 * Apollo.setToggle stay set past a test, so tearDown turns both keys off after each one. Work
 * posted to the main looper runs only when a test idles it. This lets the tests check when posted
 * work runs and on which thread.
 */
package com.didichuxing.tracklib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.tracklib.core.SecurityConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrackUtilsTest {

    @After
    public void tearDown() {
        Apollo.setToggle(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY, false, Collections.emptyMap());
        Apollo.setToggle(SecurityConstants.ApolloKeys.EXEMPT_DISTRACTION_KEY, false, Collections.emptyMap());
    }

    @Test
    public void roundingTruncatesTowardZero() {
        // Scaling by 10^2 turns 1.239 into 123.9, which is cut to 123. The negative value is cut
        // to -123, where flooring would give -124.
        assertEquals(123, Rounding.scaleToInt(1.239, 2));
        assertEquals(-123, Rounding.scaleToInt(-1.239f, 2));
    }

    @Test
    public void posterRunsOnTheMainThreadAndSkipsNull() throws InterruptedException {
        List<Thread> ran = new ArrayList<>();
        // Posting from a separate thread shows the work is moved to the main looper rather than
        // run on the caller's thread.
        Thread poster = new Thread(() -> {
            MainThreadPoster.post(() -> ran.add(Thread.currentThread()));
            MainThreadPoster.postDelayed(() -> ran.add(Thread.currentThread()), 500);
            // A null runnable adds nothing: once everything has run, ran holds exactly the two
            // entries from the calls above.
            MainThreadPoster.post(null);
        });
        poster.start();
        poster.join();
        // idle runs only what is due now, so only the undelayed task has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.size());
        // Advancing the clock 500 ms makes the delayed task due. Both entries then show the main
        // looper's thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.nCopies(2, Looper.getMainLooper().getThread()), ran);
    }

    @Test
    public void backgroundExecutorRunsTasksInOrderOnOneThread() throws InterruptedException {
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        for (String name : new String[]{"a", "b", "c"}) {
            // Each task is handed to the executor returned by getExecutor, looked up again on
            // every pass of the loop.
            BackgroundExecutor.getExecutor().execute(() -> {
                ran.add(name + Thread.currentThread().getId());
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Each entry is a one-letter name followed by the thread id, so substring(1) recovers the
        // id from the first entry.
        long id = Long.parseLong(ran.get(0).substring(1));
        // The same id in all three entries, in a, b, c order, shows that one thread ran the tasks
        // in the order they were submitted.
        assertEquals(List.of("a" + id, "b" + id, "c" + id), ran);
    }

    @Test
    public void loggerFollowsTheLimitConfigsLogFlag() {
        // The limit map is still off, so this info message must not reach the log.
        SecurityLogger.info("tracklib_log", "off");
        // With the limit map on and its log key set to 1, later log calls are written out.
        Apollo.setToggle(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY, true,
                Collections.singletonMap(SecurityConstants.ApolloKeys.LOG_ENABLED_KEY, 1));
        SecurityLogger.error("tracklib_log", "on", new IllegalStateException());
        // Only the error logged after the toggle is there: one entry, with the message on.
        assertEquals(1, ShadowLog.getLogsForTag("tracklib_log").size());
        assertEquals("on", ShadowLog.getLogsForTag("tracklib_log").get(0).msg);
    }

    @Test
    public void debugToastShowsOnlyInADebuggableApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The app is not debuggable yet, so no toast exists even after the looper is idled.
        DebugToast.showToast(false, "release");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // init is called after each change of the debuggable flag, so DebugToast works from the
        // new value.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugToast.init(app);
        // A call with true as its first argument shows nothing. Only one toast is counted below,
        // and its text is debug.
        DebugToast.showToast(true, "line break");
        DebugToast.showToast(false, "debug");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("debug", ShadowToast.getTextOfLatestToast());
        // Clears the flag and calls init again so that later tests see a release app.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DebugToast.init(app);
    }

    @Test
    public void flagsReadTheLimitMapOnlyWhileItIsOn() {
        // With both toggles off, the flags give their defaults: no exemption, no network cache,
        // and a common limit of 0.05.
        assertFalse(ApolloFlags.isExemptFromDistraction());
        assertFalse(ApolloFlags.isNetworkCacheEnabled());
        assertEquals(0.05f, ApolloFlags.getCommonLimit(), 0f);

        Map<String, Object> limits = new HashMap<>();
        // A cache value of 2 does not turn the cache on. Only 1 does, as the next block shows.
        limits.put(SecurityConstants.ApolloKeys.NETWORK_CACHE_KEY, 2);
        limits.put(SecurityConstants.ApolloKeys.HEART_BEAT_LIMIT_KEY, 0.5f);
        Apollo.setToggle(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY, true, limits);
        Apollo.setToggle(SecurityConstants.ApolloKeys.EXEMPT_DISTRACTION_KEY, true, Collections.emptyMap());
        assertTrue(ApolloFlags.isExemptFromDistraction());
        assertFalse(ApolloFlags.isNetworkCacheEnabled());
        // The log key is absent from this map, so logging stays off.
        assertFalse(ApolloFlags.isLogEnabled());
        assertEquals(0.5f, ApolloFlags.getHeartBeatLimit(), 0f);
        // The heart-beat limit is read from the map. The common limit is not in the map, so it
        // keeps its default of 0.05.
        assertEquals(0.05f, ApolloFlags.getCommonLimit(), 0f);

        limits.put(SecurityConstants.ApolloKeys.NETWORK_CACHE_KEY, 1);
        Apollo.setToggle(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY, true, limits);
        assertTrue(ApolloFlags.isNetworkCacheEnabled());
        // Once the map is off, every value falls back to its default even though the map still
        // holds them: the cache is off and the heart-beat limit is 0.001.
        Apollo.setToggle(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY, false, limits);
        assertFalse(ApolloFlags.isNetworkCacheEnabled());
        assertEquals(0.001f, ApolloFlags.getHeartBeatLimit(), 0f);
    }
}
