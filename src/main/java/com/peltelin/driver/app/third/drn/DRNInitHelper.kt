/*
 * Builds a DRN setup from the application and a params object, then registers it with the
 * DRNManager singleton; init should run before DRN code needs that setup.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.DRNManager
import com.didi.sdk.business.api.DRNSetup
import com.didi.sdk.foundation.net.NetClient
import com.peltelin.driver.app.third.net.CommonParams

object DRNInitHelper {

    @JvmStatic
    fun init(app: Application) {
        DRNManager.getInstance().register(
            DRNSetup.Builder().apply {
                setParams(
                    DRNSetup.Params.Builder().apply {
                        // The base URL is read from BusinessConfig once, when init runs.
                        setNetClient(NetClient.create(BusinessConfig.getInstance().getBaseUrl()))
                        // Supplies an empty map whenever empty params are requested.
                        setEmptyParams { mapOf() }
                        // Common params are computed by CommonParams.getParams(true) each time
                        // this lambda runs, not at registration.
                        setCommonParams {
                            CommonParams.getParams(true)
                        }
                    }.build()
                )
            }.build(app)
        )
    }
}
