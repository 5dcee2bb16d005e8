/*
 * Reads the debug flag from AppInfoDelegate's instance on every access, so nothing is cached here.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.api.env.AppInfoDelegate

/**
 * Whether the app runs as a debug build, as the registered AppInfo says.
 */
object DebugEnv {
    val isEnabled: Boolean
        get() = AppInfoDelegate.getInstance().isDebug
}
