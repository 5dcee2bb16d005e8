/*
 * Asks ApolloFlags on every call and caches nothing here.
 */
package com.didichuxing.tracklib.util;

/**
 * Whether the tracker logs: the log flag of its remote limit config.
 */
final class LogSwitch {

    private LogSwitch() {
    }

    static boolean isEnabled() {
        return ApolloFlags.isLogEnabled();
    }
}
