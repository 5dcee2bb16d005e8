/*
 * recordDuration keeps only the latest cost per api name. submitSession copies the trace, adds a
 * snapshot of those costs under the apis key, then clears them. submitTrace sends page traces
 * unchanged under a separate event key.
 */
package com.didi.tools.performance.launch;

import com.didi.sdk.business.api.TrackHelper;
import com.didi.tools.performance.PerformanceKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends launch sessions and page traces as tracking events; the api durations recorded since the
 * last session go with the next one.
 */
public final class LaunchSpeedReporter {

    private static final Map<String, Long> apiDurations = new ConcurrentHashMap<>();

    private LaunchSpeedReporter() {
    }

    public static void submitSession(Map<String, Object> trace) {
        // The map is copied, so the caller's trace is never changed.
        Map<String, Object> params = new HashMap<>(trace);
        // With nothing recorded, the apis key is left out rather than sent empty.
        if (!apiDurations.isEmpty()) {
            params.put(PerformanceKeys.apis, new HashMap<>(apiDurations));
            apiDurations.clear();
        }
        TrackHelper.getInstance().trackEvent(PerformanceKeys.techDaggerLaunch, params);
    }

    public static void recordDuration(String api, long cost) {
        apiDurations.put(api, cost);
    }

    public static void submitTrace(Map<String, Object> traceInfo) {
        TrackHelper.getInstance().trackEvent(PerformanceKeys.techDaggerPage, traceInfo);
    }
}
