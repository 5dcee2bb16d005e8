package com.didi.sdk.business.core.sfc.modifytravel.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改行程相关接口
 */
object ModifyTravelBiz {

    /**
     * 修改行程接口，附带当前城市与经纬度
     */
    suspend fun updateTravel(params: Map<String, Any?>, callback: NetCallback<SFCModifyTravelResponse?>) {
        // Building and sending the request run on the IO dispatcher, and the function resumes only
        // after execute returns.
        withContext(Dispatchers.IO) {
            // City and coordinates are read when this runs, so each request carries the current
            // location.
            val request = NetRequest.Builder()
                .url("dUpdateTravel")
                .setCommonParams(BusinessConfig.instance().commonParams())
                .addParam("city_id", CityInfo.instance().cityId())
                .addParam("lat", CityInfo.instance().lat())
                .addParam("lng", CityInfo.instance().lng())
                .params(params)
                .build()
            // The response reaches the caller only through callback; nothing is returned.
            NetClient.instance().execute(request, callback)
        }
    }

}
