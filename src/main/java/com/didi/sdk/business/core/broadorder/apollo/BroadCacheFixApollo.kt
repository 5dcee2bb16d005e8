/*
 * Reads three integer flags from the remote toggle "kfdriver_broadorder_cache_fix" and exposes
 * each as a boolean that is true only when its param equals 1, with 0 as the default. The init
 * block subscribes to changes and also applies the toggle that getToggle returns. Each refresh
 * stores all three flags, passes the current location-report value to every registered listener
 * even if it did not change, and then logs the values.
 */
package com.didi.sdk.business.core.broadorder.apollo

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.CrashReporter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    private const val TAG: String = "BroadCacheFixApollo"

    /**
     * Any value other than 1, such as 2 or -1, reads as false.
     */
    private var globalPushResultFlag: Int = 0
    private var memoryExpiredFlag: Int = 0
    private var locationReportFlag: Int = 0

    @JvmStatic
    fun allowClearWhenGlobalPushResult(): Boolean {
        return globalPushResultFlag == 1
    }

    @JvmStatic
    fun allowClearWhenMemoryExpired(): Boolean {
        return memoryExpiredFlag == 1
    }

    @JvmStatic
    fun allowCheckWhenLocationReport(): Boolean {
        return locationReportFlag == 1
    }

    /**
     * Declared above init because object properties initialize in textual order, so the set
     * already exists when init's first refreshConfig iterates it.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap<IToggleChangeListener>(ConcurrentHashMap())

    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }

    init {
        ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache_fix", false) {
            refreshConfig(it)
        }.also {
            refreshConfig(it)
        }
    }

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        // Adding the same listener twice keeps one entry. A new listener gets no call until the
        // next refresh, so read allowCheckWhenLocationReport for the current value.
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(toggle: ApolloService.Toggle) {
        globalPushResultFlag = toggle.experiment.getParam("allow_clear_when_global_push_result", 0)
        memoryExpiredFlag = toggle.experiment.getParam("allow_clear_when_memory_expired", 0)
        locationReportFlag = toggle.experiment.getParam("allow_check_when_location_report", 0)

        // Notify on a snapshot so listeners may register or unregister while being called
        mToggleChangeListeners.toList().forEach { listener ->
            listener.onLocationReportChanged(allowCheckWhenLocationReport())
        }

        CrashReporter.getInstance().log(TAG, "kfdriver_broadorder_cache_fix: " +
                "allow_clear_when_global_push_result=$globalPushResultFlag, " +
                "allow_clear_when_memory_expired=$memoryExpiredFlag, " +
                "allow_check_when_location_report=$locationReportFlag")
    }
}
