/*
 * Gives pages two services through its getters; as declared here, neither service interface has
 * any methods.
 */
package com.didi.sdk.business.api;

/**
 * The services the web container offers its pages.
 */
public interface WebServiceInitConfig {

    /** Lets a page read and change the driver's order mode settings. */
    interface ModeSettingService {
    }

    /** Lets a page read and change whether the driver is online. */
    interface OnlineService {
    }

    ModeSettingService getModeSettingService();

    OnlineService getOnlineService();
}
