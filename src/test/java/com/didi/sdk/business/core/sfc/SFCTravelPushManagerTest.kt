/*
 * Checks that pushes delivered through DPushManager reach listeners registered with
 * SFCTravelPushManager, and that they stop arriving once a listener is unregistered. Three
 * consecutive push ids are delivered in ascending order, and each id turns the same empty-JSON
 * body into a different model. The list of recorded classes therefore shows which callback each id
 * reached, and in what order.
 */
package com.didi.sdk.business.core.sfc

import com.didi.sdk.business.core.sfc.home.util.push.SFCTravelPushManager
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.UnifyReq
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCTravelPushManagerTest {

    @Test
    fun travelPushesReachTheRegisteredListeners() {
        val heard = mutableListOf<Any>()
        // One object implements all three callbacks and appends whatever model it gets, so the
        // classes in heard map each push id to the callback it reached.
        val listener = object : SFCTravelPushManager.OnTravelPushListener {
            override fun onReceiveOrderCancel(model: OrderCancelModel) {
                heard += model
            }

            override fun onReceiveOrderPaid(model: OrderPaidModel) {
                heard += model
            }

            override fun onReceiveTravelCancel(model: TravelCancelModel) {
                heard += model
            }
        }
        // An empty JSON body is enough, since only the model type each push produces is checked,
        // not its fields.
        val push = UnifyReq.Builder().msg_body("{}").build().toByteArray()
        // The listener must be registered before delivery, and the expected classes follow the
        // ascending order of the three ids.
        SFCTravelPushManager.registerListener(listener)
        (991001..991003).forEach { DPushManager.getInstance().deliver(it, push) }
        assertEquals(listOf(OrderCancelModel::class, OrderPaidModel::class, TravelCancelModel::class), heard.map { it::class })

        SFCTravelPushManager.unregisterListener(listener)
        // After unregistering, a fresh push for the last id must leave heard at three entries,
        // proving the listener was removed.
        DPushManager.getInstance().deliver(991003, push)
        assertEquals(3, heard.size)
    }
}
