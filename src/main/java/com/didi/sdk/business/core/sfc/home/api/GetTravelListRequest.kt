package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.CoroutineScope

class GetTravelListRequest(
    private val callback: NetCallback<SFCTravelResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        val req = NetRequest.Builder()
            .operation("dGetTravelList")
            .commonParams(BusinessConfig.get().getBaseParams())
            .build()
        // The response reaches the caller through callback.
        return NetClient.get().send(req, callback)
    }
}
