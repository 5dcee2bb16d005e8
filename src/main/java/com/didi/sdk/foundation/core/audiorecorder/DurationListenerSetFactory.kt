/*
 * Supplies a new, empty, thread-safe set for holding AudioRecordDurationListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSetFactory {

    fun createDurationListenerSet(): MutableSet<AudioRecordDurationListener>{
        // Each call makes a separate set, and iterating it never throws
        // ConcurrentModificationException while others add or remove.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>())
    }
}
