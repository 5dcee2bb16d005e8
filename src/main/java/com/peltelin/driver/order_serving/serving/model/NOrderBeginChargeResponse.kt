package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply to the driver's begin-charge request.
 */
class NOrderBeginChargeResponse : BaseNetResponse()
