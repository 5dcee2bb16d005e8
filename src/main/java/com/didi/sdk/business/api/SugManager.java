/*
 * A process-wide holder: init replaces the config, and the volatile field lets other threads see
 * the new one. getConfig returns null before the first init.
 */
package com.didi.sdk.business.api;

/**
 * Holds the config that map search runs with.
 */
public final class SugManager {

    private static final SugManager INSTANCE = new SugManager();

    private volatile SugConfig config;

    private SugManager() {
    }

    public static SugManager getInstance() {
        return INSTANCE;
    }

    public void init(SugConfig config) {
        this.config = config;
    }

    public SugConfig getConfig() {
        return config;
    }
}
