/*
 * Provides one process-wide executor that runs tasks one at a time on a single worker thread, in
 * the order they are submitted, and queues the rest without bound.
 */
package com.didichuxing.tracklib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background executor backed by a single-thread pool
 */
public class BackgroundExecutor {
    private static final Executor executor;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private BackgroundExecutor() {
    }

    public static Executor getExecutor() {
        return executor;
    }

    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets the idle worker exit after 30 seconds; the next task starts a new one.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

}
