package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The reply to a travel's publishing.
 */
class SFCPublishTravelResponse : BaseNetResponse()
