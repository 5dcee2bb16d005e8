/*
 * Applies the pre-cancel travel info result to the view model. A good response publishes its data
 * to preCancelTravelInfo, and failures show the message as a toast.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class PreCancelTravelCallback(private val viewModel: SFCChooseOrderViewModel) : NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(id: String?, preCancelTravelResponse: SFCPreCancelTravelResponse?) {
        handlePreCancelResponse(id, preCancelTravelResponse)
    }

    /**
     * A transport error also clears preCancelTravelInfo to null, unlike a failed response, which
     * leaves the earlier value in place.
     */
    override fun onReceiveError(id: String?, error: BaseNetResponse?) {
        ToastHelper.getInstance().showToast(error?.errmsg)
        viewModel.preCancelTravelInfo.value = null
    }

    private fun handlePreCancelResponse(id: String?, preCancelTravelResponse: SFCPreCancelTravelResponse?) {
        // Only a non-null response with errno 0 counts as success. With errno 5, the toast shows
        // errmsg; with a null response, it gets null.
        if (preCancelTravelResponse != null && preCancelTravelResponse.errno == 0) {
            viewModel.preCancelTravelInfo.value = preCancelTravelResponse.data
        } else {
            ToastHelper.getInstance().showToast(preCancelTravelResponse?.errmsg)
        }
    }
}
