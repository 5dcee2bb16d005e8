/*
 * Handles push messages of a single message type, logs each arrival with the crash reporter, then
 * sends a tracking event holding the order id and status.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.TrackHelper
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.model.DmcMsg

class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991005)
    }

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        CrashReporter.getInstance()
            .log("ServingNoLocationDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.body}")

        // Logging runs before this check, so a message with a null body is still logged but sends
        // no tracking event.
        val data = dmcMsg.body ?: return
        TrackHelper.getInstance().trackEvent(
            "hh_tech_serving_no_location_push_resp_ck",
            mapOf(
                "oid" to data.oid,
                "order_status" to data.orderStatus
            )
        )
    }
}
