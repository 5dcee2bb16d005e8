/*
 * On each request it reads the wifi, location and bluetooth toggles and the location permission as
 * they are at that moment, stamps the time, and hands one report to the uploader tagged with TAG.
 */
package com.didi.sdk.business.core.safety.collect

import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil

/**
 * Collects the device's safety state when the server asks for it, and uploads the report.
 */
object SafetyCollectManager {

    private const val TAG = "SafetyCollectManager"

    /** backParams goes back to the server unchanged, with the report. */
    @JvmStatic
    fun startCollect(backParams: String) {
        // Arguments are positional and must follow ReportMsg's order; the three toggle values are
        // all Int, so a swapped pair would still compile.
        val report = ReportMsg(
            backParams,
            UserType.DRIVER,
            ReportStatustUtil.getWifiToggleStatus(),
            ReportStatustUtil.getLocateToggleStatus(),
            ReportStatustUtil.getBluetoothToggleStatus(),
            ReportStatustUtil.getLocatePermsGrantStatus(),
            System.currentTimeMillis()
        )
        UploadDeviceMsgManager.upload(TAG, report)
    }
}
