/*
 * checkStriveOrder suspends its caller inside a child scope, while getDestCounty sends the county
 * request through NetClient with the caller's callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.coroutineScope

/**
 * The SFC home's requests that have no request class of their own.
 */
object SFCHomeApi {

    suspend fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        // coroutineScope returns only after every coroutine started in it has finished, so the
        // caller stays suspended until the request's child work ends.
        coroutineScope { CheckStriveOrderRequest(oid, callback)(this) }
    }

    fun getDestCounty(callback: NetRequestCallback<SFCDestCountyResponse>) {
        // Built on each call, so the city id and the common params are the ones current at call
        // time.
        val request = NetRequest.Builder()
                .url("dGetDestCounty")
                .params(BusinessConfig.getInstance().commonParams())
                .param("city_id", CityInfo.getInstance().getCityId())
                .build()
        NetClient.getInstance().send(request, callback)
    }
}
