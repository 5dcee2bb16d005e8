package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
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

    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        // Builds and executes the request on the IO dispatcher, so NetClient's execute call stays
        // off the caller's thread.
        withContext(Dispatchers.IO) {
            // City id, latitude and longitude are read from CityInfo each call, so the request
            // reflects their current values.
            val request = NetRequest.Builder()
                .method("dGetDestCity")
                .accessToken(BusinessConfig.getInstance().getAccessToken())
                .addParam("city_id", CityInfo.getInstance().getCityId())
                .addParam("lat", CityInfo.getInstance().getLat())
                .addParam("lng", CityInfo.getInstance().getLng())
                .build()
            NetClient.getInstance().execute(request, callback)
        }
    }
}
