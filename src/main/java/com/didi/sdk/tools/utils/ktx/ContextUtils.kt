/*
 * A Java-callable static getter that forwards to AppContextHolder on every call.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import app.context.AppContextHolder

object ContextUtils {

    /** The application context the app set at its start. */
    @JvmStatic
    fun getContext(): Context = AppContextHolder.getContext()
}
