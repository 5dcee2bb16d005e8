/*
 * Receives push messages of one message type and passes each message's backParams to
 * SafetyCollectManager to start a collection run.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991006)
    }

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.body.backParams}")
        // A null backParams is passed on as an empty string, so startCollect always gets a
        // non-null value.
        SafetyCollectManager.startCollect(dmcMsg.body.backParams ?: "")
    }
}
