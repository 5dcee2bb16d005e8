/*
 * Wraps a final int mode. The no-arg constructor picks MODE_DEFAULT, which is neither online nor
 * offline, so both checks then return false.
 */
package com.ralterix.dfbasesdk.result;

public class ServiceMode {

    public static final int MODE_ONLINE = 0;
    public static final int MODE_OFFLINE = 1;
    public static final int MODE_DEFAULT = 2;

    public final int mode;

    public ServiceMode() {
        this(MODE_DEFAULT);
    }

    public ServiceMode(int mode) {
        this.mode = mode;
    }

    public boolean isOffline() {
        return mode == MODE_OFFLINE;
    }

    public boolean isOnline() {
        return mode == MODE_ONLINE;
    }
}
