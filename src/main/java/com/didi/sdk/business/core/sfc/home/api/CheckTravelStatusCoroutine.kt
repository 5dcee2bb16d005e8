package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function of the CoroutineScope, so an instance can be passed wherever a
 * suspend CoroutineScope block is expected. The scope argument is never read.
 */
class CheckTravelStatusCoroutine(private val travelId: String,
                                 private val callback: NetRequestCallback<CheckTravelStatusResponse>) :

        suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = NetRequest.Builder()
                .url("dCheckTravelStatus")
                .params(BusinessConfig.getInstance().commonParams())
                .param("travel_id", travelId)
                .build()
        return NetClient.getInstance().send(request, callback)
    }
}
