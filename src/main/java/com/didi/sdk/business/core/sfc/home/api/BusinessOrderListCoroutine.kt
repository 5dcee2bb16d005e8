package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.CoroutineScope

class BusinessOrderListCoroutine(private val params: Map<String, Any>,
                                 private val callback: NetCallback<SFCOrderResponse>) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // This request uses orderParams() rather than the commonParams() used by the area and
        // travel-status requests. city_id is read on each invoke, so a reused instance sends the
        // current city.
        val request = NetRequest.Builder()
                .operation("dBusinessOrderList")
                .params(BusinessConfig.get().orderParams())
                .param("city_id", CityInfo.get().cityId())
                .params(params)
                .build()
        return NetClient.getInstance().doRequestWithCoroutine<SFCOrderResponse>(request, callback)
    }
}
