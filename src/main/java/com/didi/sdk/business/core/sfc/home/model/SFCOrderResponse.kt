package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * One list of orders that match the driver's travels.
 */
class SFCOrderResponse : BaseNetResponse()
