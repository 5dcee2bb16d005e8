/*
 * Subscribes to one message type and passes each non-null body to onPush; a message whose body is
 * null causes no call.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel

/**
 * Hears the push that an SFC order was paid, and hands its body on.
 */
class OrderPayMsgDiPushListener(private val onPush: (OrderPaidModel) -> Unit) : DmcDiPushListener<OrderPaidModel> {

    override fun onReceived(dmcMsg: DmcMsg<OrderPaidModel>) {
        dmcMsg.body?.let(onPush)
    }

    /**
     * The single type requested; a new array is built on each call.
     */
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991002)
}
