package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The driver's published travels.
 */
class SFCTravelResponse : BaseNetResponse()
