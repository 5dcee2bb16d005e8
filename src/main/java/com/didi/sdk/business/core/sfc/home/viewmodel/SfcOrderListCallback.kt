/*
 * Forwards the result of an SFCOrderResponse request to SFCMatchOrderListViewModel, passing the
 * stored index with each call. The success check happens in handleResponse, and both failure
 * routes end in handleOrderError.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcOrderListCallback(private val viewModel: SFCMatchOrderListViewModel, private val index: Int) : NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        // Every reply, null included, goes through handleResponse's errno check.
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // The BaseNetResponse is passed through unchanged and may be null.
        SFCMatchOrderListViewModel.handleOrderError(viewModel, index, response)
    }

    // errno 0 means success; any other response, or none, is treated as an error
    fun handleResponse(id: String?, response: SFCOrderResponse?) {
        if (response != null && response.errno == 0) {
            SFCMatchOrderListViewModel.handleOrderResult(viewModel, index, response)
        } else {
            SFCMatchOrderListViewModel.handleOrderError(viewModel, index, response)
        }
    }
}
