/*
 * Builds a request to the dBusinessArea endpoint and sends it through the shared NetClient when an
 * instance is invoked as a suspend CoroutineScope block; the scope argument is never read.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class BusinessAreaCoroutine(private val params: Map<String, Any>,
                            private val callback: NetRequestCallback<SFCBusinessAreaResponse>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Parameters are added in a fixed order: the shared common params, then the current
        // city_id read on each call, then the caller's map last.
        val request = NetRequest.Builder()
                .url("dBusinessArea")
                .params(BusinessConfig.getInstance().commonParams())
                .param("city_id", CityInfo.getInstance().getCityId())
                .params(params)
                .build()
        return NetClient.getInstance().send(request, callback)
    }
}
