/*
 * A plain holder whose fields start empty or zero until a push fills them.
 */
package com.peltelin.driver.order_serving.charge

/**
 * The fee of an order being charged, as its realtime push gives it.
 */
class OrderFeeData {
    var orderId: String = ""
    var timestamp: Long = 0
    var totalFee: String = ""
    var fee: Double = 0.0
}
