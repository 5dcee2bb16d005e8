/*
 * Supplies a new, empty, thread-safe set for AudioRecordUploadListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSetFactory {

    fun createUploadListenerSet(): MutableSet<AudioRecordUploadListener>{
        // While other threads modify the set, its size may not reflect their pending changes.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
    }
}
