/*
 * Forwards ride push messages to listeners inside the app. The three push listeners are created
 * once in this singleton. They relay order-cancelled, order-paid and travel-cancel messages to
 * every registered OnTravelPushListener. They are attached to CommonDiPushManager on each
 * registerListener call and detached when the last listener leaves.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.message.CommonDiPushManager
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {

    /**
     * Set backed by ConcurrentHashMap, so duplicates are ignored and other threads may add or
     * remove entries.
     */
    private val travelPushListeners = Collections.newSetFromMap(ConcurrentHashMap<OnTravelPushListener, Boolean>())

    private val orderCancelledDiPushListener = OrderCancelledDiPushListener {
        // toList() takes a snapshot, so a listener that unregisters itself during delivery does
        // not disturb this loop.
        travelPushListeners.toList().forEach { listener -> listener.onReceiveOrderCancel(it) }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener {

        travelPushListeners.toList().forEach { listener -> listener.onReceiveOrderPaid(it) }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener {
        travelPushListeners.toList().forEach { listener -> listener.onReceiveTravelCancel(it)}
    }

    /**
     * Sends a locally built model through the same fan-out as a pushed travel cancel.
     */
    fun notifyTravelCancel(model:TravelCancelModel) {
        travelPushListeners.toList().forEach { listener -> listener.onReceiveTravelCancel(model)}
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // This is true right after add, so every call registers all three push listeners.
        if (travelPushListeners.isNotEmpty()) {
            CommonDiPushManager.getInstance().register(orderCancelledDiPushListener)

            CommonDiPushManager.getInstance().register(orderPayMsgDiPushListener)

            CommonDiPushManager.getInstance().register(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // With two listeners registered, the first unregister keeps the push listeners attached
        // and the second detaches them.
        if (travelPushListeners.isEmpty()) {

            CommonDiPushManager.getInstance().unregister(orderCancelledDiPushListener)

            CommonDiPushManager.getInstance().unregister(orderPayMsgDiPushListener)

            CommonDiPushManager.getInstance().unregister(travelCancelMsgDiPushListener)
        }
    }

    /**
     * Callbacks default to no-ops, so implementers override only the events they need.
     */
    interface OnTravelPushListener {
        fun onReceiveOrderCancel(model: OrderCancelModel) {}
        fun onReceiveOrderPaid(model: OrderPaidModel) {}
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
    }
}
