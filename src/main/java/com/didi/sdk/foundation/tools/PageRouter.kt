/*
 * Starts an activity from whichever activity ActivityLifecycleManager reports as current; with
 * none, it falls back to the app context, which needs FLAG_ACTIVITY_NEW_TASK.
 */
package com.didi.sdk.foundation.tools

import android.content.Intent
import app.context.AppContextHolder
import com.didi.sdk.business.api.ActivityLifecycleManager

/**
 * Opens the app's pages: from the resumed activity, or else as a new task of the app.
 */
object PageRouter {

    @JvmStatic
    fun openPage(intent: Intent) {
        val activity = ActivityLifecycleManager.getInstance().currentActivity
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            // addFlags also changes the caller's intent object.
            AppContextHolder.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
