/*
 * Stores the type of the last cancelled order in the order_type storage, each call overwriting the
 * one before.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.KVStorageServiceProviderFactory

object OrderTypeUtil {

    /** Keeps the type of the order the driver cancelled last. */
    @JvmStatic
    fun recordCancelOrderType(orderType: Int) {
        KVStorageServiceProviderFactory.getInstance().getStorage("order_type").putInt("cancel_order_type", orderType)
    }
}
