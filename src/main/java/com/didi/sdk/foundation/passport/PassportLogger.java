/*
 * One shared instance gives the passport code an Android log under a single tag and the app
 * context; the private constructor keeps it the only one.
 */
package com.didi.sdk.foundation.passport;

import android.content.Context;
import android.util.Log;

import app.context.AppContextHolder;

/**
 * The passport module's log and the app's context.
 */
public final class PassportLogger {

    public static final PassportLogger logger = new PassportLogger();

    private final Logger log = new Logger();

    private PassportLogger() {
    }

    public Logger getLogger() {
        return log;
    }

    public Context getContext() {
        // Read on every call rather than cached, so it follows whatever AppContextHolder holds.
        return AppContextHolder.getContext();
    }

    public static final class Logger {

        private static final String TAG = "Passport";

        public void info(String msg) {
            Log.i(TAG, msg);
        }

        public void error(String msg) {
            Log.e(TAG, msg);
        }
    }
}
