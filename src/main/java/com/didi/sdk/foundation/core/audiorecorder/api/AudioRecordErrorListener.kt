/*
 * Receives a recorder error code through onRecordError.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordErrorListener {
    fun onRecordError(errCode: Int)
}
