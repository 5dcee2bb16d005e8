package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import kotlinx.coroutines.CoroutineScope

class CheckStriveOrderRequest(
    private val oid: String,
    private val callback: NetCallback<BaseNetResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        val req = NetRequest.Builder()
            .operation("dCheckStriveOrder")
            .commonParams(BusinessConfig.get().getCommonParams())
            .param("oid", oid)
            .build()
        return NetClient.get().send(req, callback)
    }
}
