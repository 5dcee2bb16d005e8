package com.didichuxing.tracklib.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Utility for posting actions on main thread
 */
public class MainThreadPoster {
    /**
     * Bound to the main looper at class load, so posted tasks run on the main thread whichever
     * thread posts them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    /**
     * Posts a runnable on main thread.
     *
     * @param task The task to post.
     */
    public static void post(Runnable task) {
        // Null tasks are ignored.
        if (task != null) {
            handler.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            // The delay counts from the moment of posting.
            handler.postDelayed(task, delayMillis);
        }
    }

}
