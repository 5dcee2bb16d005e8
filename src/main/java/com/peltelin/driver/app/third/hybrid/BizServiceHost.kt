/*
 * Supplies WebServiceInitConfig with a mode-setting service and an online service from
 * HybridInitHelper, returning the same instance of each on every call to this host.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class BizServiceHost : WebServiceInitConfig {
    // Both services are created on first use and then reused
    private val modeSettingSrv by lazy { HybridInitHelper.BizModeSettingService() }
    private val onlineSrv by lazy { HybridInitHelper.BizOnlineService() }

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettingSrv
    }

    override fun getOnlineService(): HybridInitHelper.BizOnlineService {
        return onlineSrv
    }

}
