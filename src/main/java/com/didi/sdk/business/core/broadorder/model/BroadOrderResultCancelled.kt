/*
 * A Gson model of a cancel push; a missing oid gives an empty id.
 */
package com.didi.sdk.business.core.broadorder.model

import com.google.gson.annotations.SerializedName

/**
 * A push telling that the passenger cancelled the order being grabbed.
 */
class BroadOrderResultCancelled(
    @SerializedName("oid") val orderId: String = "",
    @SerializedName("msg") val msg: String? = null
) {
    /**
     * The converted result keeps status at 0, so its isSucceed is always false, whatever errno
     * holds.
     */
    companion object {
        /** The cancel as a grab result that failed with the cancel's message. */
        @JvmStatic
        fun convertStriveResult(cancelled: BroadOrderResultCancelled): BroadOrderStriveResult =
            BroadOrderStriveResult(cancelled.orderId).also { it.errmsg = cancelled.msg }
    }
}
