/*
 * Answers a microphone permission check with granted or denied.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface MicPermissionCheckCallback {
    fun onMicPermissionGranted()
    fun onMicPermissionDenied()
}
