/*
 * Both requests share one builder: the operation name becomes the URL, the common parameters are
 * added and then travel_id, and NetClient sends the request with the caller's callback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The choose-order page's requests, each for one travel.
 */
object SFCChooseOrderApi {

    /**
     * travelId goes into the request exactly as given.
     */
    fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        NetClient.getInstance().send(travelRequest("dGetChooseOrderPage", travelId), callback)
    }

    fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        NetClient.getInstance().send(travelRequest("dGetPreCancelTravelInfo", travelId), callback)
    }

    /**
     * The common params are read on every call, not cached, so each request carries the config as
     * it is at that moment.
     */
    private fun travelRequest(operation: String, travelId: String) = NetRequest.Builder()
            .url(operation)
            .params(BusinessConfig.getInstance().commonParams())
            .param("travel_id", travelId)
            .build()
}
