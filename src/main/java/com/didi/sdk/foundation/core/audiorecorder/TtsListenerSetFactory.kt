/*
 * Supplies a new, empty, thread-safe set for TtsListener instances nested under the TTS service in
 * the service config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenerSetFactory {

    fun createTtsListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>{
        // Null listeners cannot be stored, because ConcurrentHashMap rejects null keys.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener, Boolean>())
    }
}
