package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.CoroutineScope

class PublishTravelRequest(
    private val params: Map<String, Any>,
    private val callback: NetCallback<SFCPublishTravelResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        val req = NetRequest.Builder()
            .operation("dPublishTravel")
            .commonParams(BusinessConfig.get().getBaseParams())
            .param("city_id", CityInfo.get().getCityId())
            .param("lat", CityInfo.get().getLat())
            .param("lng", CityInfo.get().getLng())
            .params(params)
            .build()
        return NetClient.get().send(req, callback)
    }
}
