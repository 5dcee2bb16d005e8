/*
 * Sends the grab or refuse request for one order id and turns either answer into a result object
 * for the callback. Each request goes to the named operation with BusinessConfig's common params
 * plus the order id as oid.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The grab and refuse requests of a broadcast order; a failed request answers as a result with
 * its errno and errmsg.
 */
class BroadOrderRepository {

    fun strive(orderId: String, callback: (BroadOrderStriveResult) -> Unit) {
        NetClient.getInstance().send(request("dStriveOrder", orderId), object : NetRequestCallback<BroadOrderStriveResult> {
            override fun onReceiveResponse(id: String, result: BroadOrderStriveResult) = callback(result)

            // An error becomes a result for the same order that carries the error's errno and
            // errmsg. status stays 0, so isSucceed returns false.
            override fun onReceiveError(id: String, response: BaseNetResponse) =
                callback(BroadOrderStriveResult(orderId).also { it.errno = response.errno; it.errmsg = response.errmsg })
        })
    }

    fun refuse(orderId: String, callback: (BroadOrderRefuseResponse) -> Unit) {
        NetClient.getInstance().send(request("dRefuseOrder", orderId), object : NetRequestCallback<BroadOrderRefuseResponse> {
            override fun onReceiveResponse(id: String, result: BroadOrderRefuseResponse) = callback(result)

            // Unlike a failed grab, this result carries no order id; only errno and errmsg are
            // copied over.
            override fun onReceiveError(id: String, response: BaseNetResponse) =
                callback(BroadOrderRefuseResponse().also { it.errno = response.errno; it.errmsg = response.errmsg })
        })
    }

    /**
     * The common params are read again for every request.
     */
    private fun request(operation: String, orderId: String): NetRequest = NetRequest.Builder()
        .url(operation)
        .params(BusinessConfig.getInstance().commonParams())
        .param("oid", orderId)
        .build()
}
