/*
 * Closes the loading dialog for a business-area request, then either shows the server's error
 * message as a toast or publishes the area name to businessAreaLiveData on the shared view model.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class AreaResponseCallback(private val viewModel: SFCMatchOrderListViewModel):
    NetRequestCallback<SFCBusinessAreaResponse> {

    override fun onReceiveResponse(id: String?, result: SFCBusinessAreaResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        // A null reply and any nonzero errno both count as failure; for a null reply the toast
        // gets a null message.
        if (result == null || result.errno != 0) {
            ToastHelper.getInstance().showToast(result?.errmsg)
        } else {
            // A reply without a data object stores null here.
            viewModel.businessAreaLiveData.value = result.data?.name
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }

}
