/*
 * A no-op base: enter, exit and the charge reply do nothing unless a subclass overrides them. Each
 * kind of order overrides only the steps it needs.
 */
package com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger

import android.os.Bundle
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse

/**
 * The order state while the driver waits for the passenger; each kind of order extends it.
 */
open class BaseWaitPassengerState {

    open fun enter(data: Bundle?) {
    }

    open fun exit() {
    }

    /** The reply to the driver's begin-charge request. */
    open fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
    }
}
