/*
 * Turns a strive-order check reply into one boolean for the caller's block. The block gets true
 * only when a reply arrives with errno 0. Otherwise it gets false after the error message is shown
 * as a toast, and transport errors count as failures too. The loading dialog is always closed
 * before the block runs.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class CheckStriveOrderCallback(private val checkResultBlock: (Boolean)->Unit)
    : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        if (result != null && result.errno == 0) {
            checkResultBlock.invoke(true)
        } else {
            ToastHelper.getInstance().showToast(result?.errmsg)
            checkResultBlock.invoke(false)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }
}
