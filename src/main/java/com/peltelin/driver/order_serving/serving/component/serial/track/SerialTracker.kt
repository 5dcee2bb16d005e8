/*
 * Reports one serial card event to the tracker as hh_serial_order_event, copying each field of the
 * event into the report's parameters under short keys.
 */
package com.peltelin.driver.order_serving.serving.component.serial.track

import com.didi.sdk.business.api.TrackHelper
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent

object SerialTracker {

    @JvmStatic
    fun report(event: SerialTrackEvent) {
        TrackHelper.getInstance().trackEvent(
            "hh_serial_order_event",
            mapOf(
                "type" to event.type,
                "oid" to event.orderId,
                "is_zhipai" to event.isZhiPai,
                "time" to event.time
            )
        )
    }
}
