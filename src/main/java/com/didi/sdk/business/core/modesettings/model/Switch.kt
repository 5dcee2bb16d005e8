/*
 * Wraps one on-off flag parsed from is_open; it stays false when the key is absent, and only
 * isOpen reads it.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A setting the driver turns on or off.
 */
open class Switch : Serializable {

    @SerializedName("is_open")
    private var opened: Boolean = false

    fun isOpen(): Boolean = opened
}
