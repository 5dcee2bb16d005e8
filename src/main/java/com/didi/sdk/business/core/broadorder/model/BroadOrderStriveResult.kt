/*
 * The grab answer parsed by Gson on top of BaseNetResponse, which supplies errno and errmsg.
 */
package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.apollo.BroadCacheApollo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a grab. A result that holds only the order id tells the page there is
 * no data for the order any more.
 */
class BroadOrderStriveResult(@SerializedName("oid") val orderId: String = "") : BaseNetResponse() {

    /** 1 when the driver got the order. */
    @SerializedName("status")
    var status: Int = 0
    @SerializedName("tts")
    var tts: String? = null

    /**
     * Set when the object is built and skipped by serialization. isExpired compares this age with
     * the cache limit strictly: with a 30000 ms limit, a result built at T expires only after T +
     * 30000.
     */
    @Transient
    private val receivedAt = System.currentTimeMillis()

    fun isSucceed(): Boolean = errno == 0 && status == 1

    /** Kept longer than the broad-order cache allows. */
    fun isExpired(): Boolean = System.currentTimeMillis() - receivedAt > BroadCacheApollo.getCacheExpireTimeMs()
}
