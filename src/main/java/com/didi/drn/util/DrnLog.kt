/*
 * Writes DRN container messages to the Android info log under one fixed tag.
 */
package com.didi.drn.util

import android.util.Log

object DrnLog {
    fun log(msg: String) {
        Log.i("DRN", msg)
    }
}
