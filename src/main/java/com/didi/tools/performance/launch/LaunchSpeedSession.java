/*
 * setTotalCost fills in the cost, which is 0 until set. toTrace builds the flat map that
 * LaunchSessionManager passes to the reporter.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * One launch stage: its name, what launched the app, and how long the stage took.
 */
public class LaunchSpeedSession {

    private final String name;
    private final String launchedSource;
    private long totalCost;

    public LaunchSpeedSession(String name, String launchedSource) {
        this.name = name;
        this.launchedSource = launchedSource;
    }

    public void setTotalCost(long totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * A fresh map on every call, with the cost boxed as a Long.
     */
    Map<String, Object> toTrace() {
        Map<String, Object> trace = new HashMap<>();
        trace.put(PerformanceKeys.name, name);
        // The launch source is sent under the type key.
        trace.put(PerformanceKeys.type, launchedSource);
        trace.put(PerformanceKeys.totalCost, totalCost);
        return trace;
    }
}
