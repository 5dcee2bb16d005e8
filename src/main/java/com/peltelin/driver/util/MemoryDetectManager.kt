/*
 * Reports memory usage on a repeating countdown when a remote toggle allows it. startMemoryMonitor
 * clears any earlier timer through onDestroy, then starts one whose onFinish sends a tracking
 * event and restarts itself. onDestroy ends the loop. The toggle and interval are each read once,
 * on first use.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.TrackHelper
import com.didi.sdk.tools.utils.LocalCountDownTimer

object MemoryDetectManager {
    private val mApolloToggle by lazy {
        ApolloManager.getInstance().getToggle("hhdriver_memory_detect_toggle")
    }

    private val mIntervalTime: Int by lazy {
        mApolloToggle.getExperiment().getParam("polling_interval_time", 60)
    }

    private var mTimer: LocalCountDownTimer? = null

    @JvmStatic
    fun startMemoryMonitor() {
        // Cancelling first stops repeated calls from running two timers at once.
        onDestroy()
        // A zero or negative interval turns polling off.
        if (!mApolloToggle.allow() || mIntervalTime <= 0) {
            return
        }

        // The interval is in seconds, so the default of 60 gives a 60000 ms countdown.
        mTimer = object : LocalCountDownTimer(mIntervalTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                onFinishHandle()
                // Restart so the memory state is reported on every interval
                start()
            }
        }
        mTimer?.start()
    }

    private fun onFinishHandle() {
        val dataMap = hashMapOf<String, Any?>()
        dataMap["consume_mem"] = MemoryUtil.getConsumedMemory() / 1024.0
        dataMap["avail_mem"] = MemoryUtil.getAvailableMemory() / (1024 * 1024.0)
        dataMap["total_mem"] = MemoryUtil.getTotalMemory() / (1024 * 1024.0)
        val activity = ActivityLifecycleManager.getInstance().getCurrentActivity()
        // When no activity is current, the page name is sent as null.
        dataMap["current_page_name"] = activity?.javaClass?.canonicalName
        TrackHelper.getInstance().trackEvent("tech_hh_app_memory_state_bt", dataMap)
    }

    @JvmStatic
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }
}
