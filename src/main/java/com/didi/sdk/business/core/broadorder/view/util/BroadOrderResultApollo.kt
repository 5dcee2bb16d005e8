/*
 * Gives a result-notification switch that stays fixed for the whole process: allow returns the
 * value read from local storage on first access. The current remote toggle, and any later change
 * to it, is only written to storage and takes effect on the next run. allowTrack instead reads a
 * second remote toggle live on each call.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.KVStorageServiceProviderFactory

/**
 *@des     广播结果通知开关：本次使用缓存的开关值，最新的开关值下次生效
 */
object BroadOrderResultApollo {

    private const val TAG = "BroadOrderResultApollo"

    private const val KEY_APOLLO_TOGGLE = "hhdriver_broadorder_result_notify_perf"

    private const val STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF = "storage_name_hh_broadorder_result_notify_perf" //缓存name
    private const val KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF = "key_storage_hh_broadorder_result_notify_perf" //缓存key

    private val resultNotifyPerfStorage =
        KVStorageServiceProviderFactory.getInstance().getStorage(STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF)

    /**
     * Defaults to false when nothing is stored yet, so the very first run reports off whatever the
     * remote toggle says.
     */
    private var perfEnabled = resultNotifyPerfStorage.getBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, false)

    init {
        CrashReporter.getInstance().log(TAG, "本次开关状态=${perfEnabled}")
        // Registers onToggleChanged as the listener so later remote updates also reach storage;
        // the current value is stored right after.
        val toggle =
            ApolloManager.getInstance().getToggle(KEY_APOLLO_TOGGLE, false) { newToggle ->
                onToggleChanged(newToggle)
            }
        resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, toggle.allow())
        CrashReporter.getInstance().log(TAG, "下次开关状态=${toggle.allow()}")
    }

    private fun onToggleChanged(toggle: ApolloService.Toggle) {
        resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, toggle.allow())
        CrashReporter.getInstance().log(TAG, "下次开关状态=${toggle.allow()}")
    }

    @JvmStatic
    fun allow(): Boolean {
        // Never reassigned, so the storage writes made in init and onToggleChanged do not change
        // it.
        return perfEnabled
    }

    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloManager.getInstance().getToggle("hhdriver_broadorder_result_notify_perf_track").allow()
    }
}
