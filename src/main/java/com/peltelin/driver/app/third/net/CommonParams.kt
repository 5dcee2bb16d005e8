package com.peltelin.driver.app.third.net

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessConfig

/**
 * The params that go with the app's requests.
 */
object CommonParams {

    /**
     * With the session, the driver's token and uid are added to the app's own values.
     */
    @JvmStatic
    fun getParams(withSession: Boolean): Map<String, Any?> =
        if (withSession) BusinessConfig.getInstance().commonParams() else AppInfo.getInstance().commonParams
}
