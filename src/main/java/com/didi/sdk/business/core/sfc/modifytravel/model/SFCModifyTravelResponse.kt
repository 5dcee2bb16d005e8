package com.didi.sdk.business.core.sfc.modifytravel.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The reply to a travel's change.
 */
class SFCModifyTravelResponse : BaseNetResponse()
