package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import android.app.ProgressDialog
import com.peltelin.driver.R

/**
 * One loading dialog at a time, over the activity that asked for it.
 */
@Suppress("DEPRECATION")
object LoadingDialogUtil {

    private var dialog: ProgressDialog? = null

    @JvmStatic
    fun showLoading(activity: Activity?) {
        hideLoading()
        if (activity == null || activity.isFinishing) {
            return
        }
        dialog = ProgressDialog.show(activity, null, activity.getString(R.string.hh_main_loading))
    }

    @JvmStatic
    fun hideLoading() {
        dialog?.dismiss()
        dialog = null
    }
}
