/*
 * Writes the served order's id, status and time to a KV storage that outlives the process, and
 * reads the time back. The storage is looked up again on every access rather than held.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageServiceProviderFactory

/**
 * What a later launch needs to recover the order being served: its id, its status and when it
 * was last seen served (epoch seconds).
 */
object ServingRecoverState {

    private const val KEY_ORDER_ID = "recover_order_id"
    private const val KEY_STATUS = "recover_status"
    private const val KEY_TIME = "recover_time"

    private val storage get() = KVStorageServiceProviderFactory.getInstance().getStorage("serving_recover_state")

    @JvmStatic
    fun setRecoverOrderId(orderId: String) = storage.putString(KEY_ORDER_ID, orderId)

    @JvmStatic
    fun setRecoverStatus(status: Int) = storage.putInt(KEY_STATUS, status)

    @JvmStatic
    fun setRecoverTime(time: Long) = storage.putLong(KEY_TIME, time)

    /**
     * 0 when no time has been stored.
     */
    @JvmStatic
    fun getRecoverTime(): Long = storage.getLong(KEY_TIME, 0L)
}
