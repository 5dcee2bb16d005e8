/*
 * Puts the package, the version name and the reporting thread's name in brackets on the first
 * line, with the full stack trace below. A crash on the main thread shows [main].
 */
package com.peltelin.driver.util

import android.app.Application
import android.util.Log
import com.didi.sdk.business.api.AppInfo

/**
 * Builds the message a crash is reported with.
 */
object CrashMessages {

    @JvmStatic
    fun createCrashMessage(app: Application, throwable: Throwable): String =
        "${app.packageName} ${AppInfo.getInstance().versionName} " +
            "[${Thread.currentThread().name}]\n${Log.getStackTraceString(throwable)}"
}
