/*
 * Top-level shortcuts that fetch the application context from AppContextHolder on every call and
 * use it for strings and the status bar height.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import app.context.AppContextHolder

/** The application context. */
val appContext: Context
    get() = AppContextHolder.getContext()

fun getString(resId: Int): String = appContext.getString(resId)

/** The status bar's height in px, or 0 where the system declares none. */
fun statusBarHeight(): Int {
    val resources = appContext.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier gives 0 when no such dimen exists, so 0 stands for none.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
