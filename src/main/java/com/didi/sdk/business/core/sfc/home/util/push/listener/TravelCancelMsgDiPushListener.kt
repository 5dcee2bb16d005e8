/*
 * Subscribes to one message type and passes each non-null body to onPush; a message without a body
 * is dropped without a call.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel

/**
 * Hears the push that a travel was cancelled, and hands its body on.
 */
class TravelCancelMsgDiPushListener(private val onPush: (TravelCancelModel) -> Unit) : DmcDiPushListener<TravelCancelModel> {

    override fun onReceived(dmcMsg: DmcMsg<TravelCancelModel>) {
        dmcMsg.body?.let(onPush)
    }

    /**
     * The single type requested; a fresh array is built on each call.
     */
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991003)
}
