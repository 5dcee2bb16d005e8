/*
 * Keeps sessions in a concurrent map that other classes of the package fill. submitSessions turns
 * each one into a trace and sends it without removing it, so calling it again sends them again.
 */
package com.didi.tools.performance.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launch sessions recorded so far, by name.
 */
public final class LaunchSessionManager {

    static final Map<String, LaunchSpeedSession> sessions = new ConcurrentHashMap<>();

    private LaunchSessionManager() {
    }

    /** Sends every recorded session through the reporter. */
    public static void submitSessions() {
        // Iterating a ConcurrentHashMap view never throws on concurrent changes.
        for (LaunchSpeedSession session : sessions.values()) {
            LaunchSpeedReporter.submitSession(session.toTrace());
        }
    }
}
