package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.google.gson.annotations.SerializedName

/**
 * The device's safety state, as uploaded.
 */
class ReportMsg(
    @SerializedName("back_params") val backParams: String,
    @SerializedName("user_type") @UserType val userType: Int,
    @SerializedName("wifi_status") @ToggleStatus val wifiStatus: Int,
    @SerializedName("locate_status") @ToggleStatus val locateStatus: Int,
    @SerializedName("bluetooth_status") @ToggleStatus val bluetoothStatus: Int,
    @SerializedName("locate_permission") @GrantStatus val locatePermission: Int,
    @SerializedName("timestamp") val timestamp: Long
)
