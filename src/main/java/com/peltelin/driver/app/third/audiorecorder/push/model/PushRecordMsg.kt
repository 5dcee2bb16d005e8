package com.peltelin.driver.app.third.audiorecorder.push.model

import com.google.gson.annotations.SerializedName

/**
 * The record push body: which recording belongs to which order.
 */
class PushRecordMsg(
    @SerializedName("oid") val orderId: String?,
    @SerializedName("record_id") val recordId: String?
)
