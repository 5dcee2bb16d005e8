// Stand-in for the base utils' exception logger: writes the exception to the log.
package com.didi.util;

import android.util.Log;

public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void logException(Throwable e) {
        Log.e("ExceptionLogger", Log.getStackTraceString(e));
    }
}
