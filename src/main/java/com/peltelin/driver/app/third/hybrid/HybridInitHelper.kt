/*
 * Keeps the web container's service config in a field any thread can read. init replaces it, and
 * readers see null until init runs.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * Installs the services that the web container offers its pages.
 */
object HybridInitHelper {

    /**
     * Volatile so a config set on one thread is seen by the others; only init can write it.
     */
    @Volatile
    var config: WebServiceInitConfig? = null
        private set

    @JvmStatic
    fun init(config: WebServiceInitConfig) {
        this.config = config
    }

    class BizModeSettingService : WebServiceInitConfig.ModeSettingService

    class BizOnlineService : WebServiceInitConfig.OnlineService
}
