/*
 * Holds the SFC home's state as LiveData for the page to observe. loadHome launches one
 * main-thread coroutine that asks in turn for the business area, the destination county and the
 * order list at index 0, each with a callback bound to this view model. The companion's handlers
 * take an order list's outcome: both dismiss the shared loading dialog, and only a result is
 * stored, under its index. The coroutine scope lives exactly as long as the view model.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.api.BusinessAreaCoroutine
import com.didi.sdk.business.core.sfc.home.api.BusinessOrderListCoroutine
import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The SFC home's data: the driver's business area, the destination county, and the lists of
 * matching orders by their index.
 */
class SFCMatchOrderListViewModel : ViewModel() {

    val businessAreaLiveData = MutableLiveData<String?>()
    val destCountyLiveData = MutableLiveData<String?>()
    /**
     * Starts as an empty map rather than null, so the first stored list can be added without a
     * null check.
     */
    val orderListLiveData = MutableLiveData<Map<Int, SFCOrderResponse>>(emptyMap())

    private val scope = MainScope()

    /** Asks for the area, the destination county and the first list of orders. */
    fun loadHome() {
        scope.launch {
            BusinessAreaCoroutine(emptyMap(), AreaResponseCallback(this@SFCMatchOrderListViewModel))(this)
            SFCHomeApi.getDestCounty(DestCountyResponseCallback(this@SFCMatchOrderListViewModel))
            BusinessOrderListCoroutine(emptyMap(), BusinessOrderCallback(this@SFCMatchOrderListViewModel, 0))(this)
        }
    }

    override fun onCleared() {
        // Cancels the home load's coroutine if it is still running when the view model goes.
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun handleOrderResult(viewModel: SFCMatchOrderListViewModel, index: Int, response: SFCOrderResponse) {
            LoadingDialogManager.getInstance().dismissLoading()
            // Builds a new map so observers see a changed value; a repeated index replaces its
            // entry: {0: A} plus (1, B) gives {0: A, 1: B}, and then (0, C) gives {0: C, 1: B}.
            // setValue must run on the main thread.
            viewModel.orderListLiveData.value = viewModel.orderListLiveData.value.orEmpty() + (index to response)
        }

        /** The list at index keeps what it showed. */
        @JvmStatic
        fun handleOrderError(viewModel: SFCMatchOrderListViewModel, index: Int, response: BaseNetResponse?) {
            LoadingDialogManager.getInstance().dismissLoading()
            ToastHelper.getInstance().showToast(response?.errmsg)
        }
    }
}
