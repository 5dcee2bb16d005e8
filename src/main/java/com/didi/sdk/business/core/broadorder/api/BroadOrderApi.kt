/*
 * A singleton that owns one BroadOrderQueueModel and answers the pages' questions about it. The
 * two mode checks read remote toggles on every call, so they follow each toggle's current value.
 * The cheat answers come from the queue model.
 */
package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderQueueModel

/**
 * The broad-order module's state for its pages: the order queue, its modes (toggles) and the
 * anti-cheat verdict.
 */
class BroadOrderApi private constructor() {

    private val orderQueue = BroadOrderQueueModel()

    fun getOrderQueue(): BroadOrderQueueModel = orderQueue

    /** Results reach the card through the queue's listeners (toggle hhdriver_broadorder_queue_mode). */
    fun isQueueMode(): Boolean = ApolloManager.getInstance().getToggle("hhdriver_broadorder_queue_mode").allow()

    /** The card's buttons are watched for accessibility clicks (toggle hhdriver_broadorder_accessibility_check). */
    fun isAccessibilityCheckEnabled(): Boolean =
        ApolloManager.getInstance().getToggle("hhdriver_broadorder_accessibility_check").allow()

    /**
     * True means a cheat was seen, and getCheatInfo then returns null. Otherwise getCheatInfo
     * builds a new pass on every call.
     */
    fun isCheatSucc(): Boolean = orderQueue.isCheatTriggered()

    /** The pass a grab carries; null once a cheat was seen. */
    fun getCheatInfo(): BroadOrderCheatModel? = if (orderQueue.isCheatTriggered()) null else BroadOrderCheatModel()

    companion object {
        private val INSTANCE = BroadOrderApi()

        @JvmStatic
        fun getInstance(): BroadOrderApi = INSTANCE
    }
}
