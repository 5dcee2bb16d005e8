package com.didi.sdk.business.api.upgrade;

/**
 * What in-app upgrade runs with.
 */
public interface UpgradeConfig {

    /** The host that upgrade checks go to. */
    String getHost();
}
