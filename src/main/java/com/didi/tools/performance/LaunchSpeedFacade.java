/*
 * Exposes static entry points that pass session maps, per-API durations and trace maps unchanged
 * to LaunchSpeedReporter, adding no logic of its own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchSpeedReporter;

import java.util.Map;

public class LaunchSpeedFacade {

    public static void submitSession(Map<String, Object> trace) {
        LaunchSpeedReporter.submitSession(trace);
    }

    public static void recordDuration(String api, long cost) {
        LaunchSpeedReporter.recordDuration(api, cost);
    }

    public static void submitTrace(Map<String, Object> traceInfo) {
        LaunchSpeedReporter.submitTrace(traceInfo);
    }

}
