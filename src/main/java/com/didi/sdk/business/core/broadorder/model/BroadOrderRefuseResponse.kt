package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's answer to a refuse; errno 0 when the order was refused.
 */
class BroadOrderRefuseResponse : BaseNetResponse()
