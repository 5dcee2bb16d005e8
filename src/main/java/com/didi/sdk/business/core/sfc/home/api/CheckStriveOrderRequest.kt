/*
 * Sends a check for one order id to the dCheckStriveOrder endpoint, along with the shared business
 * parameters, and hands the reply to the caller's callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class CheckStriveOrderRequest(
    private val oid: String,
    private val callback: NetRequestCallback<BaseNetResponse>
) {
    operator fun invoke(scope: CoroutineScope): Any? {
        // The oid given to the constructor is the only request-specific parameter; every other
        // value comes from BusinessConfig.
        val req = NetRequest.Builder()
            .url("dCheckStriveOrder")
            .params(BusinessConfig.getInstance().commonParams())
            .param("oid", oid)
            .build()
        return NetClient.getInstance().send(req, callback)
    }
}
