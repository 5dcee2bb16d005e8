/*
 * A Gson model of a broadcast order that can also be written with Java serialization. Fields
 * missing from the JSON keep their defaults.
 */
package com.didi.sdk.business.core.broadorder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A broadcast order offered to the driver.
 */
class BroadOrder : Serializable {
    /**
     * An order without oid keeps the empty id, and one without order_type reads as type 0.
     */
    @SerializedName("oid")
    var mOrderId: String = ""
    @SerializedName("order_type")
    var mOrderType: Int = 0
    /** Seconds the driver has to act; 0 leaves it to the card's default. */
    @SerializedName("t_wait")
    var mTWait: Int = 0
    @SerializedName("t_wait_desc")
    var mTWaitDesc: String? = null
    @SerializedName("confirm_play_txt")
    var mConfirmPlayTxt: String? = null
    @SerializedName("from_name")
    var mFromName: String? = null
    @SerializedName("to_name")
    var mToName: String? = null

    fun getOrderId(): String = mOrderId

    fun getOrderType(): Int = mOrderType
}
