package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

class TimeOutUtil {
    /**
     * Main looper, so the timeout callback always runs on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mCallBack: NetRequestCallback<out Any?>? = null
    private var mLongTimeOut = false


    // Reports a timeout error to the pending callback once DELAY_TIME has passed
    private val mAction = Runnable {
        val baseNetResponse = BaseNetResponse(IS_LONG_TIME_OUT_ERROR_NO,
                DriverApp.getAppContext().resources.getString(R.string.driver_sdk_network_timeout_error))
        mCallBack?.onReceiveError(null, baseNetResponse)
        // Set after onReceiveError returns, so getLongTimeOut() read inside that callback still
        // gives false.
        mLongTimeOut = true
        CrashReporter.getInstance().log("TimeOutUtil RUN --- time out error mLongTimeOut = $mLongTimeOut")
    }


    /**
     * start timer for the request
     * you can start timer after you sendRequest
     */
    fun startTimer(callback: NetRequestCallback<out Any?>) {
        // Clears a flag left true by an earlier timeout; stopTimer never resets it.
        mLongTimeOut = false
        mCallBack = callback
        mHandler.postDelayed(mAction, DELAY_TIME)
        CrashReporter.getInstance().log("TimeOutUtil startTimer() --- mLongTimeOut = $mLongTimeOut")

    }

    /**
     * stop timer when you receive response in RequestCallback
     */
    fun stopTimer() {
        mHandler.removeCallbacks(mAction)
        CrashReporter.getInstance().log("TimeOutUtil stopTimer() --- ")
    }

    fun getLongTimeOut() = mLongTimeOut

    companion object {
        /**
         * In milliseconds: 30000L is 30 seconds.
         */
        const val DELAY_TIME = 30000L
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
    }
}
