/*
 * Handles push messages of type 991004 carrying a PushRecordMsg by logging each one to
 * CrashReporter and then storing its orderId and recordId pair in the shared OrderCache singleton.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {

    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        CrashReporter.getInstance().log("OrderServingRecordDmcMsgReceiver -> ", "msgType = ${targetMsgTypes.contentToString()}, data = ${dmcMsg.body}")
        // Logging runs before this check, so a message with a null body still leaves a log entry
        // but saves nothing.
        val data = dmcMsg.body ?: return
        OrderCache.getInstance().saveRecord(data.orderId, data.recordId)
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991004)
}
