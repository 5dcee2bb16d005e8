/*
 * Turns the result of the choose-order page request into view model state. Both paths first
 * dismiss the shared loading dialog. A good response publishes its data to chooseOrderPage. A
 * failure clears chooseOrderPage to null and passes the server message to showErrorMessage.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class ChooseOrderPageCallback(private val viewModel: SFCChooseOrderViewModel) : NetRequestCallback<SFCChooseOrderResponse> {

    override fun onReceiveResponse(id: String?, chooseOrderDataResponse: SFCChooseOrderResponse?) {
        handleChooseOrderResponse(id, chooseOrderDataResponse)
    }

    override fun onReceiveError(id: String?, chooseOrderDataResponse: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        viewModel.loadingLiveData.value = true
        viewModel.chooseOrderPage.value = null
        viewModel.showErrorMessage(chooseOrderDataResponse?.errmsg)
    }

    private fun handleChooseOrderResponse(id: String?, chooseOrderDataResponse: SFCChooseOrderResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        viewModel.loadingLiveData.value = false
        // Failure means a null response or any nonzero errno. For example, errno 0 publishes data,
        // while errno 3 or a null body clears the page so observers never keep stale data.
        if (chooseOrderDataResponse == null || chooseOrderDataResponse.errno != 0) {
            viewModel.chooseOrderPage.value = null
            viewModel.showErrorMessage(chooseOrderDataResponse?.errmsg)
        } else {
            viewModel.chooseOrderPage.value = chooseOrderDataResponse.data
        }
    }
}
