/*
 * getHost reads the base URL from BusinessConfig on each call, so it follows later changes to it.
 */
package com.didi.sdk.business.api.upgrade;

import com.didi.sdk.business.api.BusinessConfig;

/**
 * An upgrade config with the app's defaults; subclasses override what differs.
 */
public class SimpleUpgradeConfigAdapter implements UpgradeConfig {

    @Override
    public String getHost() {
        return BusinessConfig.getInstance().getBaseUrl();
    }
}
