/*
 * Subscribes to one message type and passes each non-null body to onPush; a message without a body
 * is dropped without a call.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel

/**
 * Hears the push that an SFC order was cancelled, and hands its body on.
 */
class OrderCancelledDiPushListener(private val onPush: (OrderCancelModel) -> Unit) : DmcDiPushListener<OrderCancelModel> {

    override fun onReceived(dmcMsg: DmcMsg<OrderCancelModel>) {
        dmcMsg.body?.let(onPush)
    }

    /**
     * The single type requested; a fresh array is built on each call.
     */
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991001)
}
