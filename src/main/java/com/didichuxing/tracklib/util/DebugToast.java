package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.didichuxing.tracklib.SecurityTracker;

/**
 * Utility for showing debug toasts
 */
public class DebugToast {

    /**
     * Whether the app is debuggable
     */
    private static boolean debuggable = false;

    public static void init(Context context) {
        try {
            // Tests the FLAG_DEBUGGABLE bit. Any exception leaves debuggable false, so toasts stay
            // off.
            debuggable = (context.getApplicationInfo() != null
                    && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing.
     */
    public static void showReleaseToast(boolean lineBreak, final String message) {
    }

    /**
     * Shows a short toast with the message, only in a debuggable app and when lineBreak is false.
     */
    public static void showToast(boolean lineBreak, final String message) {
        // instanceof is false for null, so this also covers getInstance() returning null before
        // getContext() is called.
        if (debuggable
                && !lineBreak
                && SecurityTracker.getInstance() instanceof SecurityTracker
                && SecurityTracker.getInstance().getContext() != null) {
            // Uses the tracker's stored context rather than one passed in by the caller.
            Toast.makeText(SecurityTracker.getInstance().getContext(),
                    message,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
