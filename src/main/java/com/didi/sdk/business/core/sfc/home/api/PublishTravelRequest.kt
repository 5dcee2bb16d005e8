/*
 * Publishes a travel entry to dPublishTravel in one request that combines the shared business
 * parameters, the current city id and coordinates from CityInfo, and the caller's own map; the
 * SFCPublishTravelResponse reply goes to the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class PublishTravelRequest(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCPublishTravelResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        val req = NetRequest.Builder()
            .url("dPublishTravel")
            .params(BusinessConfig.getInstance().commonParams())
            .param("city_id", CityInfo.getInstance().getCityId())
            .param("lat", CityInfo.getInstance().getLat())
            .param("lng", CityInfo.getInstance().getLng())
            .params(params)
            .build()
        return NetClient.getInstance().send(req, callback)
    }
}
