// Stand-in for the login SDK's app hooks: holds the log printer the app sets.
package com.didi.unifylogin.base.app;

import com.didi.unifylogin.base.logging.LogPrinter;

public final class PrinterProvider {

    private static volatile LogPrinter logPrinter;

    private PrinterProvider() {
    }

    /** Null until the app sets one. */
    public static LogPrinter getLogPrinter() {
        return logPrinter;
    }

    public static void setLogPrinter(LogPrinter printer) {
        logPrinter = printer;
    }
}
