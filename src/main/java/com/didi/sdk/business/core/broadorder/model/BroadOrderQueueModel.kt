/*
 * Keeps the card's current order in a volatile field, reads the cheat state from
 * AccessibilityCheatHelper on each call instead of storing it, and fans results out to a set of
 * ResultListener objects.
 */
package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.tools.utils.accessibility.AccessibilityCheatHelper
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The order the card offers now, the anti-cheat state of its buttons, and the listeners that
 * hear its grab and refuse results in queue mode.
 */
class BroadOrderQueueModel {

    interface ResultListener {
        fun onStriveSucceed(result: BroadOrderStriveResult)
        fun onStriveFailed(result: BroadOrderStriveResult)
        fun onOrderCanceled(result: BroadOrderResultCancelled)
        fun onStrivedOrder(result: BroadOrderStriveResult)
        fun onStriveSuccessApi(result: BroadOrderStriveResult)
        fun onRefuseSucceed(result: BroadOrderRefuseResponse)
        fun onRefuseFailed(result: BroadOrderRefuseResponse)
    }

    /**
     * A copy-on-write set: a listener added twice is kept once, and listeners may add or remove
     * themselves during notifyListeners without affecting that pass.
     */
    private val listeners = CopyOnWriteArraySet<ResultListener>()

    @Volatile
    private var currentOrder: BroadOrder? = null

    fun getCurrentOrder(): BroadOrder? = currentOrder

    fun setCurrentOrder(order: BroadOrder?) {
        currentOrder = order
    }

    /** An accessibility service clicked the card's buttons. */
    fun isCheatTriggered(): Boolean = AccessibilityCheatHelper.isTriggered()

    fun clearCheat() = AccessibilityCheatHelper.clear()

    fun addResultListener(listener: ResultListener) {
        listeners.add(listener)
    }

    fun removeResultListener(listener: ResultListener) {
        listeners.remove(listener)
    }

    /**
     * Runs the action on each listener in the order they were added, on the caller's thread; for
     * example, notifyListeners { it.onRefuseSucceed(r) }.
     */
    fun notifyListeners(action: (ResultListener) -> Unit) = listeners.forEach(action)
}
