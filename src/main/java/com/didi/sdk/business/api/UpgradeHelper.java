/*
 * A process-wide holder whose init replaces the UpgradeConfig. The volatile field makes the new
 * config visible across threads, and getConfig returns null until init runs.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;

/**
 * Holds the config that in-app upgrade runs with.
 */
public final class UpgradeHelper {

    private static final UpgradeHelper INSTANCE = new UpgradeHelper();

    private volatile UpgradeConfig config;

    private UpgradeHelper() {
    }

    public static UpgradeHelper getInstance() {
        return INSTANCE;
    }

    public void init(UpgradeConfig config) {
        this.config = config;
    }

    public UpgradeConfig getConfig() {
        return config;
    }
}
