/*
 * Starts the choose-order page request for one travel id, handing the reply to a new
 * ChooseOrderPageCallback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderApi
import kotlinx.coroutines.CoroutineScope

class ChooseOrderPageCoroutine(private val travelId: String, private val viewModel: SFCChooseOrderViewModel) {

    suspend fun runInScope(scope: CoroutineScope) {
        // The result comes back only through the callback, which writes it into the same view
        // model.
        SFCChooseOrderApi.getSfcChooseOrderPage(travelId, ChooseOrderPageCallback(viewModel))
    }

}
