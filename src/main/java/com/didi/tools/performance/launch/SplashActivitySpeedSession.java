/*
 * Records the splash screen's duration as a launch session through a small builder that collects a
 * source and start and end timestamps. recordSplash stores the result under the key "splash" in
 * the shared LaunchSessionManager.sessions map, so the setters must be called before it.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerfConfig;

public class SplashActivitySpeedSession extends LaunchSpeedSession {

    public SplashActivitySpeedSession(String name, String launchedSource) {
        super(name, launchedSource);
    }

    public static class SplashSessionBuilder {
        private long startTime;
        private long endTime;
        private String source;

        public SplashSessionBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public SplashSessionBuilder setStartTime(long start) {
            this.startTime = start;
            return this;
        }

        public SplashSessionBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        void recordSplash() {
            if (!PerfConfig.FeatureFlags.splashEnabled) {
                return;
            }

            // Only the first splash recording is kept; later calls leave the existing entry
            // untouched.
            if (LaunchSessionManager.sessions.containsKey("splash")) {
                return;
            }

            SplashActivitySpeedSession session = new SplashActivitySpeedSession("splash", source);
            // Unset timestamps stay 0; for example start 1000 and end 1450 give a total cost of
            // 450.
            session.setTotalCost(endTime - startTime);
            LaunchSessionManager.sessions.put("splash", session);
        }
    }
}
