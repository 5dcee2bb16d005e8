/*
 * Holds only the area's name; data stays null when the reply lacks it.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The area the driver takes SFC orders in.
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    val data: Area? = null

    class Area(val name: String?)
}
