/*
 * Gathers the recorder's shared objects in one singleton. logger writes to the crash reporter's
 * log under the AudioRecorder tag, recorderController holds volatile flags that its methods flip,
 * statistics sends events through TrackHelper, and the app must set dispatcher before any use.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.TrackHelper

/**
 * What the recorder's parts share: its log, the controller that follows the driver's state, the
 * statistics it reports, and the dispatcher the app registered.
 */
object AppContext {

    val logger = Logger()
    val recorderController = RecorderController()
    val statistics = Statistics()

    /** Set by the app at start, once the dispatcher is registered with the app's managers. */
    lateinit var dispatcher: AudioRecordListenerDispatcher

    class Logger {
        fun info(msg: String) = CrashReporter.getInstance().log("AudioRecorder", msg)
    }

    /**
     * Whether recording may run: enabled while online with the mic granted, and the driver's
     * login and serving state; the timer runs while the recorder records.
     */
    class RecorderController {
        /**
         * Volatile, so a flag set on one thread is seen on others; each flag is written on its
         * own, so reading several gives no joint snapshot.
         */
        @Volatile var isEnabled = false
            private set
        @Volatile var isLoggedIn = false
            private set
        @Volatile var isServing = false
            private set
        @Volatile var isTimerRunning = false
            private set

        /**
         * Each pair of methods only sets its flag; calling one twice leaves the same value and
         * nothing else runs.
         */
        fun startTimer() { isTimerRunning = true }
        fun stopTimer() { isTimerRunning = false }
        fun enable() { isEnabled = true }
        fun disable() { isEnabled = false }
        fun onLogin() { isLoggedIn = true }
        fun onLogout() { isLoggedIn = false }
        fun onTravelBegin() { isServing = true }
        fun onTravelEnd() { isServing = false }
    }

    /** Tracks the recorder's results and the states it follows. */
    class Statistics {
        fun reportMicPermission(granted: Boolean) =
            track("audio_record_mic_permission", mapOf("granted" to granted))

        fun reportRecordSuccess(result: RecordResult) =
            track("audio_record_upload_success", mapOf("order_id" to result.orderId, "duration" to result.duration))

        fun reportRecordFail(result: RecordResult, errNo: Int, throwable: Throwable?) =
            track("audio_record_upload_fail", mapOf("order_id" to result.orderId, "errno" to errNo, "error" to throwable?.message))

        fun reportLoginState(isLogin: Boolean) = track("audio_record_login_state", mapOf("login" to isLogin))

        fun reportOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
            track("audio_record_online_state", mapOf("online" to isOnline, "by_set_online" to triggeredBySetOnline))

        private fun track(eventId: String, params: Map<String, Any?>) = TrackHelper.getInstance().trackEvent(eventId, params)
    }
}
