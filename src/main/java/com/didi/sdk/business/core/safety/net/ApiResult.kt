/*
 * Gson fills the three fields by their JSON names; a reply without errno leaves it at 0, which
 * reads as success.
 */
package com.didi.sdk.business.core.safety.net

import com.google.gson.annotations.SerializedName

/**
 * The safety server's reply: errno 0 on success, else errmsg says why.
 */
class ApiResult<T> {
    @SerializedName("errno")
    var errno: Int = 0
    @SerializedName("errmsg")
    var errmsg: String? = null
    @SerializedName("data")
    var data: T? = null
}
