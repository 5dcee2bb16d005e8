/*
 * Checks and guides the user toward the calendar write permission through one lazily created
 * shared instance reached with get(). getDefault describes the request: WRITE_CALENDAR,
 * compulsory, not checked when a page starts, request code 7 and the default scene. When the
 * result arrives, the denied and granted handlers each first report to PermissionReporter and then
 * notify the optional RequestCallback. On denial, a dialog lets the user either cancel or go to
 * the permission settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getStringOrEmpty
import com.didi.sdk.foundation.permission.dialog.PermissionDialogText

/**
 * 负责此权限的检查与诱导
 */
class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still share
         * one instance.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        const val SCENE_DEFAULT = 0

        /**
         * Lets Java callers write CalendarPermission.get() without going through Companion.
         */
        @JvmStatic
        fun get(): CalendarPermission = instance
    }

    /**
     * 检查日历相关权限时，所使用的参数信息
     */
    override fun getDefault(): PermissionServiceProvider.Permission = object : PermissionServiceProvider.Permission {
        /**
         * 检查涉及到哪些权限，必须提供
         */
        override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_CALENDAR)

        /**
         * 在弹窗中展示的权限名称，必须提供
         */
        override fun getDesc(): String = getStringOrEmpty(R.string.hh_calendar_permission_name)

        /**
         * 权限检查类，必须提供
         */
        override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java

        /**
         * 当页面创建时是否进行权限检查
         */
        override fun checkOnPageStarted(): Boolean = false

        /**
         * 权限是否必要
         */
        override fun isCompulsive() = true

        override fun getRequestCode() = 7

        override fun getScene() = SCENE_DEFAULT

    }

    /**
     * Reports before showing the dialog, so the denial is recorded even if the user never taps a
     * button.
     */
    override fun handlePermissionDenied(activity: FragmentActivity,
                                        requestCallback: PermissionServiceProvider.RequestCallback?,
                                        permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().reportDenied(5, permission)
        // The first text and action pair is the "not open" button, which cancels; the second is
        // "go open", which leads to settings.
        showPermissionDialog(activity,
                PermissionDialogText.title,
                PermissionDialogText.message,
                getStringOrEmpty(R.string.not_open),
                {
                    invokeCallback(requestCallback, permission)
                },
                getStringOrEmpty(R.string.go_open), {
                    onGoOpenClicked(activity, permission, requestCallback)
                })
    }


    private fun invokeCallback(requestCallback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // With a null callback, a cancel reaches nobody.
        requestCallback?.onCancel(permission)
    }

    private fun onGoOpenClicked(activity: FragmentActivity, permission: PermissionServiceProvider.Permission, requestCallback: PermissionServiceProvider.RequestCallback?) {
        goToPermissionSetting(activity, permission, requestCallback)
    }
    override fun handlePermissionGranted(activity: FragmentActivity, requestCallback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // Uses the same value 5 as reportDenied, so both outcomes of this permission are reported
        // alike.
        PermissionReporter.getInstance().reportGranted(5, permission)

        if (requestCallback != null) {
            requestCallback.onGranted(permission)
        }
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // Reuses the denial dialog's title and message as the request description.
        showPermissionDesc(activity, PermissionDialogText.title, PermissionDialogText.message)
    }

}
