/*
 * Supplies a new, empty, thread-safe set for MicPermissionCheckCallback instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCallbackSetFactory {

    fun createMicPermissionCallbackSet(): MutableSet<MicPermissionCheckCallback>{
        // Callbacks can be removed while another thread iterates, without
        // ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>())
    }
}
