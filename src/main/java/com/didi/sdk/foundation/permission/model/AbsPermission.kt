/*
 * Base of the permission checkers. checkPermission answers at once when every system permission in
 * the request is granted. Otherwise it lets the subclass show its explanation, asks the system
 * through a view-less RequestFragment, then removes the tips card and checks again. Subclasses
 * shape the outcome by overriding the granted, denied and description hooks, using the card,
 * dialog and settings helpers. One instance tracks one card at a time.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.tips.KfPermissionTipsCardBinding

/**
 * Checks a permission and asks the system for it where it isn't granted, with a tips card on top
 * of the page telling why; the subclass hears the outcome. Its dialog can send the user to the
 * app's settings.
 */
abstract class AbsPermission {

    /**
     * The card on screen, or null; set by showPermissionDesc and cleared by onPermissionHandled.
     */
    private var tipsCard: View? = null

    fun checkPermission(activity: FragmentActivity, permission: PermissionServiceProvider.Permission,
                        callback: PermissionServiceProvider.RequestCallback?) {
        // An empty permission.string counts as granted, because all() on an empty array is true,
        // so nothing is asked.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        // The hook runs before the request so its card is visible while the system dialog is up.
        performShowPermissionRequestDesc(activity, permission)
        // The launch lambda runs on the fragment with the request code as it, so the fragment gets
        // onRequestPermissionsResult; the result arrays are ignored and the grant is read afresh.
        RequestFragment.of(activity).start(permission.requestCode, { requestPermissions(permission.string, it) }) {
            // The card goes first, whatever the answer, so it doesn't linger behind the granted or
            // denied handling.
            onPermissionHandled(activity)
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
    }

    private fun isGranted(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) =
        permission.string.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    protected open fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?,
                                               permission: PermissionServiceProvider.Permission) {
        callback?.onGranted(permission)
    }

    protected open fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?,
                                              permission: PermissionServiceProvider.Permission) {
        callback?.onDenied(permission)
    }

    protected open fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
    }

    /** Shows the tips card on top of the page while the system asks. */
    protected fun showPermissionDesc(activity: FragmentActivity, title: String, message: String) {
        onPermissionHandled(activity)
        // Inflated into the activity's content view and attached there (true), so it is added last
        // and drawn over the page's own content.
        val binding = KfPermissionTipsCardBinding.inflate(activity.layoutInflater,
            activity.findViewById(android.R.id.content), true)
        binding.titleView.text = title
        binding.contentView.text = message
        tipsCard = binding.root
    }

    /** Takes the tips card away once the user has answered. */
    protected fun onPermissionHandled(activity: FragmentActivity) {
        // With no ViewGroup parent the removal is skipped, yet the field is still cleared.
        tipsCard?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tipsCard = null
    }

    protected fun showPermissionDialog(activity: FragmentActivity, title: String?, message: String?,
                                       negativeText: String, negativeAction: () -> Unit = {},
                                       positiveText: String, positiveAction: () -> Unit) {
        // Not cancelable, so back or an outside tap can't dismiss it: the user must press one of
        // the two buttons.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> negativeAction() }
            .setPositiveButton(positiveText) { _, _ -> positiveAction() }
            .show()
    }

    /**
     * Opens the app's settings page; back from it, a granted permission goes to
     * handlePermissionGranted, else the callback hears of the denial.
     */
    protected fun goToPermissionSetting(activity: FragmentActivity, permission: PermissionServiceProvider.Permission,
                                        callback: PermissionServiceProvider.RequestCallback?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // Reuses the permission's request code; onActivityResult fires on return whatever the
        // result code, and the grant is checked again instead of read from it.
        RequestFragment.of(activity).start(permission.requestCode, { startActivityForResult(intent, it) }) {
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // The denial goes straight to the callback rather than through
                // handlePermissionDenied, so a subclass override of that isn't run again on
                // return.
                callback?.onDenied(permission)
            }
        }
    }

    /** A fragment without a view that asks the system, or opens a page, and hears the answer. */
    class RequestFragment : Fragment() {

        /**
         * One waiting answer per request code: starting again with the same code replaces the
         * earlier one, and each is removed as it runs, so it fires at most once.
         */
        private val pending = HashMap<Int, () -> Unit>()

        fun start(requestCode: Int, launch: Fragment.(Int) -> Unit, onAnswer: () -> Unit) {
            pending[requestCode] = onAnswer
            launch(requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            pending.remove(requestCode)?.invoke()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            pending.remove(requestCode)?.invoke()
        }

        companion object {
            private const val TAG = "permission_request"

            fun of(activity: FragmentActivity): RequestFragment {
                val fragmentManager = activity.supportFragmentManager
                // Found by tag so all checkers on one activity share one fragment; commitNow adds
                // it synchronously, so it is attached before launch asks the system.
                return fragmentManager.findFragmentByTag(TAG) as? RequestFragment
                    ?: RequestFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
            }
        }
    }
}
