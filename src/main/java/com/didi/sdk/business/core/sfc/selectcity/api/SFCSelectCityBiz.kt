/*
 * Requests destination-city data for the city picker. It sends the session token with the city id
 * and coordinates held by CityInfo, and the response is handled only by the supplied callback.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择城市 api
 */
object SFCSelectCityBiz {

    /**
     * Returns nothing itself; any result or error reaches the caller through callback.
     */
    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        // Builds and sends the request on the IO dispatcher, so NetClient's send call stays off
        // the caller's thread.
        withContext(Dispatchers.IO) {
            // The token, city id, lat and lng are read when this block runs on IO, not when the
            // call is made.
            val request = NetRequest.Builder()
                .url("dGetDestCity")
                .param("token", UserSession.getInstance().getToken())
                .param("city_id", CityInfo.getInstance().getCityId())
                .param("lat", CityInfo.getInstance().getLat())
                .param("lng", CityInfo.getInstance().getLng())
                .build()
            NetClient.getInstance().send(request, callback)
        }
    }
}
