/*
 * Reports the state detection order card's show and click events through TrackHelper, each with no
 * parameters.
 */
package com.didi.sdk.business.core.statedetection.track

import com.didi.sdk.business.api.TrackHelper

/**
 * Events of the order card in state detection.
 */
object OrderTrack {

    @JvmStatic
    fun trackShow() = TrackHelper.getInstance().trackEvent("hh_state_detection_order_card_sw", emptyMap<String, Any>())

    @JvmStatic
    fun trackClick() = TrackHelper.getInstance().trackEvent("hh_state_detection_order_card_ck", emptyMap<String, Any>())
}
