/*
 * Lazily created singleton that adds a fixed prefix to each message and passes it to the printer
 * the provider supplies.
 */
package com.didi.unifylogin.base.logging;

import com.didi.unifylogin.base.app.PrinterProvider;

/**
 * 内部日志收集工具
 *
 */
public final class LoginLogger {

    private LoginLogger() {
    }

    public static LoginLogger getInstance() {
        return LoginLogger.Holder.INSTANCE;
    }

    public synchronized void log(String msg) {
        // Looked up on every call rather than cached; when it is null the message is dropped.
        LogPrinter printer = PrinterProvider.getLogPrinter();
        if (printer != null) {
            printer.print("[ LoginSDK ] " + msg);
        }
    }

    private static class Holder {
        private static final LoginLogger INSTANCE = new LoginLogger();
    }
}
