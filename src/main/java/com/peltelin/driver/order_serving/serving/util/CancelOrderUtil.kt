/*
 * Sends one cancel request for an order, with the session's common params plus its oid. It shows a
 * toast when the reply comes, with no retry and no result for the caller.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.Context
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R

object CancelOrderUtil {

    /** Asks the server to cancel the order and toasts how it went. */
    @JvmStatic
    fun cancelOrder(context: Context?, orderId: String) {
        val request = NetRequest.Builder()
            .url("dCancelOrder")
            .params(BusinessConfig.getInstance().commonParams())
            .param("oid", orderId)
            .build()
        NetClient.getInstance().send(request, object : NetRequestCallback<BaseNetResponse> {
            // errno 0 means the cancel went through and shows the app's own text. Any other errno,
            // such as 1, shows the server's errmsg as sent.
            override fun onReceiveResponse(id: String, result: BaseNetResponse) {
                ToastHelper.getInstance().showToast(
                    if (result.errno == 0) context?.getString(R.string.hh_main_order_canceled) else result.errmsg
                )
            }

            // A failed request shows the error response's message.
            override fun onReceiveError(id: String, response: BaseNetResponse) {
                ToastHelper.getInstance().showToast(response.errmsg)
            }
        })
    }
}
