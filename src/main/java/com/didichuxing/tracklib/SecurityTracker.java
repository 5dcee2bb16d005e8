/*
 * An eagerly built singleton. getContext reads AppContextHolder on every call rather than keeping
 * its own copy, so it follows whatever the app has set.
 */
package com.didichuxing.tracklib;

import android.content.Context;

import app.context.AppContextHolder;

/**
 * The tracker's entry: one per process, on the app's context.
 */
public final class SecurityTracker {

    private static final SecurityTracker INSTANCE = new SecurityTracker();

    private SecurityTracker() {
    }

    public static SecurityTracker getInstance() {
        return INSTANCE;
    }

    /** The application context, null until the app has set it. */
    public Context getContext() {
        return AppContextHolder.getContext();
    }
}
