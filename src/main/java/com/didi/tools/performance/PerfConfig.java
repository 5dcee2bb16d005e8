/*
 * Holds process-wide switches as mutable static fields that any thread may flip. volatile makes a
 * change visible to readers on other threads.
 */
package com.didi.tools.performance;

/**
 * Switches of the launch-speed toolkit.
 */
public final class PerfConfig {

    /**
     * Never instantiated.
     */
    private PerfConfig() {
    }

    public static final class FeatureFlags {
        /** Whether the splash page's launch session is recorded. */
        public static volatile boolean splashEnabled = true;

        private FeatureFlags() {
        }
    }
}
