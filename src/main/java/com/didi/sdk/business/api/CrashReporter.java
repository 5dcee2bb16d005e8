/*
 * Singleton for logging and crash capture. init puts a default uncaught-exception handler in front
 * of the one already set, and the log methods write to the Android log.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Logs the app's traces and, once initialised, writes each uncaught crash as the config's message
 * before the previous handler takes it.
 */
public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private volatile CatchConfig config;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void init(CatchConfig config) {
        // The handler is installed only while no config is held. Later init calls just replace the
        // config, which the handler reads at crash time, so the newest config applies.
        if (this.config == null) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                CatchConfig.ExceptionMessageProvider provider = this.config.getExceptionMessageProvider();
                Log.e("CrashReporter", provider != null ? provider.getMessage(e) : Log.getStackTraceString(e));
                if (previous != null) {
                    // Passing the crash on keeps the earlier handler's behaviour, such as the
                    // platform ending the process.
                    previous.uncaughtException(thread, e);
                }
            });
        }
        this.config = config;
    }

    public CatchConfig getConfig() {
        return config;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void log(String msg) {
        Log.i("CrashReporter", msg);
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
