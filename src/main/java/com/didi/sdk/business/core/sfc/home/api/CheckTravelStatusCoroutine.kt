package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend CoroutineScope receiver type, so an instance can be passed wherever such
 * a block is expected. The scope argument is never read.
 */
class CheckTravelStatusCoroutine(private val travelId: String,
                                 private val callback: NetCallback<CheckTravelStatusResponse>) :

        suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = NetRequest.Builder()
                .operation("dCheckTravelStatus")
                .params(BusinessConfig.get().commonParams())
                .param("travel_id", travelId)
                .build()
        return NetClient.getInstance().doRequestWithCoroutine<CheckTravelStatusResponse>(request, callback)
    }
}
