package com.peltelin.driver.order_serving.serving.model

/**
 * What the serial card reports about an order: the kind of event, the order, whether it was
 * assigned (zhipai), and when.
 */
class SerialTrackEvent(
    val type: Int,
    val orderId: String,
    val isZhiPai: Boolean,
    val time: Long
)
