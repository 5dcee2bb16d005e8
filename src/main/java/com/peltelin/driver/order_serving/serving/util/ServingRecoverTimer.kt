/*
 * Runs a self-rescheduling task that stamps the current time in seconds into ServingRecoverState.
 * startTimer removes any pending run before posting, so only one chain is active. clear stops the
 * chain and resets the state.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.HandlerUtils

object ServingRecoverTimer {
    fun startTimer() {
        HandlerUtils.removeCallbacks(mRunnable)
        HandlerUtils.post(mRunnable)
    }

    fun clear() {
        ServingRecoverState.setRecoverOrderId("")
        ServingRecoverState.setRecoverStatus(0)
        ServingRecoverState.setRecoverTime(0L)
        HandlerUtils.removeCallbacks(mRunnable)
    }

    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis() / 1000
            ServingRecoverState.setRecoverTime(currentTime)
            var duration = ServingRecoverControlApollo.servingRecoverDuration
            if (duration <= 10) { // the interval is never shorter than 10 seconds
                duration = 10
            }
            // For example, a duration of 30 reposts after 30000 ms, while a duration of 5 is
            // raised to 10 and reposts after 10000 ms.
            HandlerUtils.postDelayed(this, duration * 1000L)
        }
    }
}
