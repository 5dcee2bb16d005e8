/*
 * Receives each recording's upload outcome: onSuccess with the record, or onFail with it, an error
 * number and a nullable cause.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /** One uploaded recording, as the listeners see it. */
    data class SimpleRecord(
        val filePath: String?,
        val duration: Int,
        val fileSize: Long,
        val startTime: Long,
        val endTime: Long,
        val orderId: String?,
        val uploadId: String?
    )
}
