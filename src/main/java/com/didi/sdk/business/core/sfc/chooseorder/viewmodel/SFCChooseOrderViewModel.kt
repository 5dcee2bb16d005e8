/*
 * A load marks the page as loading and runs the page coroutine on the main thread, in a scope this
 * model owns; the coroutine gets both this model and its own scope.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastHelper
import com.google.gson.JsonObject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The choose-order page's data: the page itself, what cancelling the travel would mean, and
 * whether the page is loading.
 */
class SFCChooseOrderViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val chooseOrderPage = MutableLiveData<JsonObject?>()
    val preCancelTravelInfo = MutableLiveData<JsonObject?>()

    private val scope = MainScope()

    fun loadChooseOrderPage(travelId: String) {
        // Set synchronously, so this method must be called on the main thread.
        loadingLiveData.value = true
        scope.launch { ChooseOrderPageCoroutine(travelId, this@SFCChooseOrderViewModel).runInScope(this) }
    }

    fun showErrorMessage(message: String?) {
        ToastHelper.getInstance().showToast(message)
    }

    override fun onCleared() {
        // Cancels any load still running, so none of them updates this model after it is cleared.
        scope.cancel()
    }
}
