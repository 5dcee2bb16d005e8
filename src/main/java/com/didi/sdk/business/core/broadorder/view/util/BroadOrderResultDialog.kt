/*
 * Chooses the message for a grab or refuse outcome and shows it in a plain dialog with one button.
 */
package com.didi.sdk.business.core.broadorder.view.util

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.peltelin.driver.R

/**
 * Tells the driver how a grab or a refuse ended; nothing shows without a live activity.
 */
object BroadOrderResultDialog {

    /** The grab was lost. */
    @JvmStatic
    fun showStriveResult(activity: FragmentActivity?) {
        show(activity, activity?.getString(R.string.hh_broadorder_strive_fail))
    }

    @JvmStatic
    fun showStriveResult(activity: FragmentActivity?, result: BroadOrderStriveResult) {
        // The server's errmsg wins; only a null errmsg falls back to the local failure text.
        show(activity, result.errmsg ?: activity?.getString(R.string.hh_broadorder_strive_fail))
    }

    @JvmStatic
    fun showRefuseResult(activity: FragmentActivity?, response: BroadOrderRefuseResponse?) {
        show(activity, activity?.getString(R.string.hh_broadorder_refuse_suc))
    }

    private fun show(activity: FragmentActivity?, message: String?) {
        // Checked before anything is built, so no dialog is created for a missing or finishing
        // activity.
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.hh_main_serial_i_known_default, null)
            .show()
    }
}
