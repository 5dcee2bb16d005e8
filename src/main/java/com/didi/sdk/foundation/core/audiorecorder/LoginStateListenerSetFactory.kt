/*
 * Supplies a new, thread-safe set for LoginStateChangedListener instances, nested under the
 * passport manager in the service config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object LoginStateListenerSetFactory {

    fun createLoginStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>{
        // The Boolean map values are unused and only keys count, so a null listener is rejected
        // and iteration is weakly consistent.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener, Boolean>())
    }
}
