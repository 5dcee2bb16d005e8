/*
 * Wraps android.util.Log so that a message is written only while LogSwitch.isEnabled() returns
 * true, checked again on every call. The one-argument overloads use the fixed tag SecurityChecker,
 * while error always takes an explicit tag. The two-argument error passes a null throwable into
 * the three-argument form.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class SecurityLogger {

    private static final String TAG = "SecurityChecker";


    public static void verbose(String content) {
        verbose(TAG, content);
    }

    public static void verbose(String tag, String content) {
        if (LogSwitch.isEnabled()) {
            Log.v(tag, content);
        }
    }

    public static void info(String content) {
        info(TAG, content);
    }

    public static void info(String tag, String content) {
        if (LogSwitch.isEnabled()) {
            Log.i(tag, content);
        }
    }

    public static void debug(String content) {
        debug(TAG, content);
    }

    public static void debug(String tag, String content) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, content);
        }
    }

    public static void error(String tag, String content) {
        error(tag, content, null);
    }

    public static void error(String tag, String content, Throwable throwable) {
        if (LogSwitch.isEnabled()) {
            Log.e(tag, content, throwable);
        }
    }

}
