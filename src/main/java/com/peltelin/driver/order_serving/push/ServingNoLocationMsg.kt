package com.peltelin.driver.order_serving.push

import com.google.gson.annotations.SerializedName

/**
 * The body of the push that tells an order is being served without location reports.
 */
class ServingNoLocationMsg(
    @SerializedName("oid") val oid: String?,
    @SerializedName("order_status") val orderStatus: Int
)
