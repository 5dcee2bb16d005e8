/*
 * Sends a travel-modification request through the shared network client. The request combines the
 * common business parameters, the current city id and coordinates, and the caller's parameters.
 * The outcome reaches the caller through the callback, since updateTravel returns nothing.
 */
package com.didi.sdk.business.core.sfc.modifytravel.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改行程相关接口
 */
object ModifyTravelBiz {

    /**
     * 修改行程接口，附带当前城市与经纬度
     */
    suspend fun updateTravel(params: Map<String, Any?>, callback: NetRequestCallback<SFCModifyTravelResponse?>) {
        // Building and sending the request run on the IO dispatcher, and the function resumes only
        // after send returns.
        withContext(Dispatchers.IO) {
            // Parameters are added in a fixed order: the common set first, then city_id, lat and
            // lng, and the caller's map last.
            val request = NetRequest.Builder()
                .url("dUpdateTravel")
                .params(BusinessConfig.getInstance().commonParams())
                .param("city_id", CityInfo.getInstance().getCityId())
                .param("lat", CityInfo.getInstance().getLat())
                .param("lng", CityInfo.getInstance().getLng())
                .params(params)
                .build()
            // The caller's callback is passed to send unchanged.
            NetClient.getInstance().send(request, callback)
        }
    }

}
