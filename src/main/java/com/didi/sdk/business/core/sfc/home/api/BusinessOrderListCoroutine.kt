/*
 * Builds a dBusinessOrderList request from the common params, the current city_id and the caller's
 * map, then sends it through the shared NetClient when an instance is invoked as a suspend block.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class BusinessOrderListCoroutine(private val params: Map<String, Any>,
                                 private val callback: NetRequestCallback<SFCOrderResponse>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // city_id is read on each invoke, so a reused instance sends the current city.
        val request = NetRequest.Builder()
                .url("dBusinessOrderList")
                .params(BusinessConfig.getInstance().commonParams())
                .param("city_id", CityInfo.getInstance().getCityId())
                .params(params)
                .build()
        // The callback goes straight to send with the request, and send's return value is handed
        // back unchanged as the block's result.
        return NetClient.getInstance().send(request, callback)
    }
}
