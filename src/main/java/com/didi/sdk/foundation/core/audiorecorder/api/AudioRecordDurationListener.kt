/*
 * Callback with the recording's duration on each time tick.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}
