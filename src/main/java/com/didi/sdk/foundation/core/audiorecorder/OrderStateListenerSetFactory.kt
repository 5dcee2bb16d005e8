/*
 * Supplies a new, thread-safe set for OrderOrStateChangedListener instances, nested under the
 * order serving manager in the service config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OrderStateListenerSetFactory {

    fun createOrderStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>{
        // Membership follows equals and hashCode, so re-adding the same listener leaves one entry
        // and add returns false.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener, Boolean>())
    }
}
