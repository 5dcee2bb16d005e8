/*
 * Extends the base wait-passenger state by logging entry and exit to the crash reporter and by
 * opening the route-plan query page once a begin-charge response has been handled.
 */
package com.peltelin.driver.order_serving.carpool.statecontroller

import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.foundation.tools.PageRouter
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

/**
 * Seat wait passenger.
 */
class SeatWaitPassengerState : BaseWaitPassengerState() {
    override fun enter(data: Bundle?) {
        super.enter(data)
        CrashReporter.getInstance().log("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        CrashReporter.getInstance().log("SeatWaitPassengerState exit")
    }

    override fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        super.handleChargeResponse(response, requestOid)
        // Runs after the base handling on every call, whatever the response or requestOid.
        PageRouter.openPage(Intent("action_route_plan_query"))
    }
}
