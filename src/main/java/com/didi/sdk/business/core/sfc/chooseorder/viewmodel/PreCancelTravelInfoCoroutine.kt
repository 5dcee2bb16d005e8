/*
 * Starts the pre-cancel travel info request for one travel id, routing the reply to a new
 * PreCancelTravelCallback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderApi
import kotlinx.coroutines.CoroutineScope

class PreCancelTravelInfoCoroutine(private val travelId: String, private val viewModel: SFCChooseOrderViewModel) {

    suspend fun runInScope(scope: CoroutineScope) {
        // The outcome reaches the view model only through the callback, not as a return value.
        SFCChooseOrderApi.getPreCancelTravelInfo(travelId, PreCancelTravelCallback(viewModel))
    }

}
