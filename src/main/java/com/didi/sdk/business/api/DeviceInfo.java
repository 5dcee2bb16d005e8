/*
 * A stateless singleton whose getModel asks SystemUtil for the model on each call, so no value is
 * kept here.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.util.SystemUtil;

/**
 * The device the app runs on.
 */
public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return SystemUtil.getModel();
    }
}
