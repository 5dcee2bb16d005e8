/*
 * Throttles clicks app-wide with one shared timestamp, which only accepted clicks move forward.
 */
package com.didi.sdk.tools.utils.click

import android.os.SystemClock

object FastClickUtil {

    private const val MIN_INTERVAL_MS = 500L
    /**
     * Starting one interval back lets the first click through: at time 100 the gap is 600, outside
     * 0..499.
     */
    private var lastClickTime = -MIN_INTERVAL_MS

    /** True when the previous click was less than 500 ms ago; such a click is not counted. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until MIN_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
