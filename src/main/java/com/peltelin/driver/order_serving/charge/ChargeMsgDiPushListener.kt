/*
 * Turns a realtime order-fee push message into an OrderFeeData and hands it to
 * OrderFeeNotifier.publish. Messages with an empty order id are dropped. The plutus payload is
 * cached per order before the fee is parsed. Any exception is logged, and nothing is published for
 * that message.
 */
package com.peltelin.driver.order_serving.charge

import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtils
import com.squareup.wire.Wire

class ChargeMsgDiPushListener : OrderFeeDiPushListener() {

    override fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val orderFeeData = OrderFeeData()
        try {
            orderFeeData.orderId = Wire.get(msg.oid, "")
            // Returning here means an id-less message neither caches plutus data nor publishes a
            // fee.
            if (StringUtils.isEmpty(orderFeeData.orderId)) {
                return
            }
            orderFeeData.timestamp =
                Wire.get(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP)
            val plutusData = Wire.get(msg.plutus_data, "")
            OrderCache.getInstance().saveOrderData(orderFeeData.orderId, plutusData)
            var total = Wire.get(msg.total_fee, "")
            // An absent or empty total becomes "0", so the fee publishes as 0.0 instead of failing
            // to parse.
            if (StringUtils.isEmpty(total)) {
                total = "0"
            }
            orderFeeData.totalFee = total
            CrashReporter.getInstance().log(
                "ChargeMsgDiPushListener ->  getFee >>tottal= " + orderFeeData.totalFee
                        + " , OrderID=  " + orderFeeData.orderId
            )
            // Non-numeric text such as "12,5" throws here; the catch logs it, but the plutus data
            // saved above stays cached.
            orderFeeData.fee = total.toDouble()
            OrderFeeNotifier.publish(orderFeeData)
        } catch (e: java.lang.Exception) {
            CrashReporter.getInstance()
                .error("ChargeMsgDiPushListener", "ChargeMsgDiPushListener -> failed to parse realtime fee. ", e)
        }
    }

}
