/*
 * Keeps the page's data as a raw JsonObject, left unparsed here and null when the reply has none.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The choose-order page of a travel: the orders the driver may invite, as the server sends it.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    val data: JsonObject? = null
}
