/*
 * Singleton holding the DRNSetup registered last. getSetup gives null until register is called,
 * and each register replaces the previous setup.
 */
package com.didi.sdk.business.api;

/**
 * Holds the setup that the React Native container was registered with.
 */
public final class DRNManager {

    private static final DRNManager INSTANCE = new DRNManager();

    private volatile DRNSetup setup;

    private DRNManager() {
    }

    public static DRNManager getInstance() {
        return INSTANCE;
    }

    public void register(DRNSetup setup) {
        this.setup = setup;
    }

    public DRNSetup getSetup() {
        return setup;
    }
}
