/*
 * Writes the served broad order's id into one named key-value storage, always under the same key,
 * so every save lands in the same slot.
 */
package com.didi.sdk.business.core.broadorder.state

import com.didi.sdk.business.api.KVStorageServiceProviderFactory

/**
 * Keeps the broad order being served across launches.
 */
object BroadOrderStateStore {

    const val STORAGE_NAME = "broad_order_state"
    const val KEY_ORDER_ID = "order_id"

    @JvmStatic
    fun saveOrderId(orderId: String) {
        KVStorageServiceProviderFactory.getInstance().getStorage(STORAGE_NAME).putString(KEY_ORDER_ID, orderId)
    }
}
