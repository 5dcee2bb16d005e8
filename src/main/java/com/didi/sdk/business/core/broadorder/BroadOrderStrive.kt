/*
 * A singleton that marks a grab as under way, sends it through the given repository and posts the
 * answer to the ResultHolder. The flag stays set after the answer arrives, and only finish clears
 * it. restore posts a kept result again, so observers receive it as if it had just arrived.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The grab of a broadcast order: whether one is under way, and its last result, which the order
 * pages observe and which is handed to them again when the app comes back.
 */
class BroadOrderStrive private constructor() {

    class ResultHolder {
        @Volatile
        var result: BroadOrderStriveResult? = null
            private set
        private val observers = CopyOnWriteArrayList<(BroadOrderStriveResult) -> Unit>()

        /**
         * Adding an observer doesn't replay the last result, so read result for that. Observers
         * are called in the order they were added, and one added twice is called twice.
         */
        fun observe(observer: (BroadOrderStriveResult) -> Unit) {
            observers.add(observer)
        }

        /**
         * Lambdas compare by identity, so pass the same instance that was given to observe.
         */
        fun removeObserver(observer: (BroadOrderStriveResult) -> Unit) {
            observers.remove(observer)
        }

        /** Keeps the result and hands it to the observers, on the caller's (main) thread. */
        fun post(result: BroadOrderStriveResult) {
            this.result = result
            observers.forEach { it(result) }
        }
    }

    private val resultHolder = ResultHolder()

    @Volatile
    private var striving = false

    fun isStriving(): Boolean = striving

    fun getResultHolder(): ResultHolder = resultHolder

    fun strive(repository: BroadOrderRepository, orderId: String) {
        striving = true
        repository.strive(orderId) { resultHolder.post(it) }
    }

    fun restore(result: BroadOrderStriveResult?) {
        result?.let { resultHolder.post(it) }
    }

    /** The order's grab is over: its card is gone. */
    fun finish() {
        striving = false
    }

    companion object {
        private val INSTANCE = BroadOrderStrive()

        @JvmStatic
        fun getInstance(): BroadOrderStrive = INSTANCE
    }
}
