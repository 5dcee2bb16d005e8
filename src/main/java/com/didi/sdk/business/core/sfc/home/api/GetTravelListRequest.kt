/*
 * Asks the dGetTravelList endpoint for the travel list, sending only the shared business
 * parameters, and delivers the SFCTravelResponse reply through the constructor's callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class GetTravelListRequest(
    private val callback: NetRequestCallback<SFCTravelResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        val req = NetRequest.Builder()
            .url("dGetTravelList")
            .params(BusinessConfig.getInstance().commonParams())
            .build()
        // Whatever send returns is passed back unchanged to the code that invokes this object.
        return NetClient.getInstance().send(req, callback)
    }
}
