/*
 * Formats a message with String.format and writes it to Android's info log under the caller's tag.
 */
package com.sdk.poibase;

import android.util.Log;

/**
 * Logs the POI module's tracking traces.
 */
public final class TrackLogger {

    private TrackLogger() {
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
