/*
 * Gson-mapped network response extending BaseNetResponse. Its nullable data holds an integer
 * status, a toast text and a title string under snake_case JSON keys.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DBanResponse(
        @SerializedName("data") val data: Data?
): BaseNetResponse() {

    class Data(
            @SerializedName("status") val status: Int,
            @SerializedName("toast_text") val toastText: String,
            @SerializedName("has_baned_title") val hasBanedTitle: String
    ): Serializable
}
