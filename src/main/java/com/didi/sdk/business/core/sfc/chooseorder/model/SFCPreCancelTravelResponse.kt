/*
 * Keeps the cancellation preview as a raw JsonObject, left unparsed here and null when the reply
 * has none.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * What cancelling a travel would mean, as the server sends it before the driver confirms.
 */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    val data: JsonObject? = null
}
