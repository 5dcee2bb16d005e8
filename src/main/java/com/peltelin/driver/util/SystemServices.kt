/*
 * Going through the application context ties the returned service to the application, not to the
 * caller's activity.
 */
package com.peltelin.driver.util

import android.content.Context

/**
 * Reads a system service by name from the context's application context.
 */
object SystemServices {

    @JvmStatic
    fun getSystemService(context: Context, name: String): Any? =
        context.applicationContext.getSystemService(name)
}
