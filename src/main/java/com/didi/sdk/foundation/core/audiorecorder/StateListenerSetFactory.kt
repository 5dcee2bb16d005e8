/*
 * Supplies a new, empty, thread-safe set for AudioRecordStateListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object StateListenerSetFactory {

    fun createStateListenerSet(): MutableSet<AudioRecordStateListener>{
        // Iteration sees a weakly consistent view and may miss listeners that are added during the
        // loop.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>())
    }
}
