/*
 * The invoke operator hands oid and a CheckStriveOrderCallback wrapping the block to
 * SFCHomeApi.checkStriveOrder; the boolean result reaches the block through that callback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import kotlinx.coroutines.CoroutineScope

internal class CheckStriveOrderCoroutine(private val oid: String ,private val checkResultBlock: (Boolean)->Unit) {

    suspend operator fun CoroutineScope.invoke() {
        SFCHomeApi.checkStriveOrder(oid ,CheckStriveOrderCallback(checkResultBlock))
    }
}
