/*
 * Supplies a new, empty, thread-safe set for AudioRecordErrorListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSetFactory {

    fun createErrorListenerSet(): MutableSet<AudioRecordErrorListener>{
        // Adding an equal listener twice keeps one entry, because the map's keys decide
        // membership.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
    }
}
