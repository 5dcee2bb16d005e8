/*
 * Keeps a recover switch and a duration in key-value storage and rewrites them from a remote
 * toggle. Both values are read once when the object loads, before the toggle callback can write. A
 * new toggle result therefore reaches the getters only on a later load.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.KVStorageServiceProviderFactory

object ServingRecoverControlApollo {
    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage = KVStorageServiceProviderFactory.getInstance().getStorage("serving_recover_switch")
    private val mServingRecoverControl: Boolean = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)
    /**
     * Defaults to 10 when no duration has been stored yet.
     */
    private val mDuration: Int = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, 10)

    init {
        ApolloManager.getInstance().getToggle("hhdriver_serving_recover_order_report_switch", false) { apolloControl ->
            applyControl(apolloControl)
        }
    }

    private fun applyControl(apolloControl: ApolloService.Toggle?) {
        if (apolloControl != null && apolloControl.allow()) {
            mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, true)
            mServingRecoverStorage.putInt(SERVING_RECOVER_DURATION, apolloControl.getExperiment().getParam("duration", 10))
        } else {
            mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, false)
        }
    }

    val servingRecoverControl: Boolean
        get() = mServingRecoverControl

    val servingRecoverDuration: Int
        get() = mDuration
}
