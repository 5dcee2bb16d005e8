/*
 * Keeps a list of listeners and calls each of them with every published fee, on the publishing
 * thread.
 */
package com.peltelin.driver.order_serving.charge

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each realtime fee to the parts of the app that show it.
 */
object OrderFeeNotifier {

    fun interface Listener {
        fun onOrderFee(data: OrderFeeData)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic
    fun register(listener: Listener) {
        // addIfAbsent keeps a listener that registers twice from being called twice. The
        // copy-on-write list also lets a listener unregister during publish.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun publish(data: OrderFeeData) {
        listeners.forEach { it.onOrderFee(data) }
    }
}
