/*
 * Writes download trace messages to the Android info log under one fixed tag.
 */
package com.didi.drn.download.pkg.utils

import android.util.Log

object DownloadLog {
    fun log(msg: String) {
        Log.i("DrnDownload", msg)
    }
}
