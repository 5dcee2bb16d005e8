/*
 * Receives each finished log line; LoginLogger passes its prefixed messages here.
 */
package com.didi.unifylogin.base.logging;

public interface LogPrinter {
    void print(String msg);
}
