/*
 * Supplies a new, thread-safe set for OnlineStateChangedListener instances, nested under the
 * online state manager in the service config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OnlineStateListenerSetFactory {

    fun createOnlineStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>{
        // Each call returns an independent empty set, so code that shares listeners must share the
        // returned instance.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener, Boolean>())
    }
}
