// Stand-in for the base log utility: named loggers that write to the Android log.
package com.didi.sdk.log;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }
    }
}
