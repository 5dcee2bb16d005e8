/*
 * Describes and handles the phone-state permission for one scene, H5_TAKE, as a shared singleton
 * built on AbsPermission. getOnH5Take returns a descriptor that asks for READ_PHONE_STATE, points
 * its checker class back at this class, and is not compulsive. The overridden hooks cover the
 * request explanation, a grant and a denial. A grant is reported, then onPermissionHandled runs,
 * and only then is the callback told. A denial is reported and passed to the callback, then a
 * dialog offers a route to the system settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.READ_PHONE_STATE
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getStringOrEmpty
import kotlin.jvm.JvmStatic

internal class PhoneInfoPermission(): PermissionServiceProvider.PhoneInfoPermission,AbsPermission(){

    companion object{
        /**
         * lazy builds one instance on the first get() call and returns that same instance on every
         * later call.
         */
        private val instance by lazy { PhoneInfoPermission() }
        @JvmStatic
        fun get() = instance

        /**
         * This scene value is stamped on the getOnH5Take descriptor and matched again in
         * handlePermissionDenied.
         */
        const val H5_TAKE = 0
    }

    /**
     * Each call creates a new anonymous descriptor object, so callers should not compare
     * descriptors by identity.
     */
    override fun getOnH5Take() = object :PermissionServiceProvider.Permission{
        override fun getString(): Array<String> = arrayOf(READ_PHONE_STATE)

        override fun getCheckerClz(): Class<PhoneInfoPermission>  = PhoneInfoPermission::class.java

        override fun getDesc(): String = "读取设备信息"

        override fun isCompulsive(): Boolean = false

        override fun getScene(): Int  = H5_TAKE

        override fun checkOnPageStarted(): Boolean {
           return false
        }

        override fun getRequestCode(): Int  = 6

    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // There is only an else branch, so every scene shows the same title and text.
        when (permission.scene) {
            else -> {
                showPermissionDesc(
                    activity,
                    "设备权限使用说明",
                    "用于检测您的设备是否被盗，保障人车一致和账号安全"
                )
            }
        }
    }


    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportGranted(3, permission)
        // onPermissionHandled runs before the callback, so the callback sees the state after
        // handling.
        onPermissionHandled(activity)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // A denial and a grant are both reported with code 3.
        PermissionReporter.getInstance().reportDenied(3, permission)
        // The caller learns of the denial before the dialog appears; the positive button still
        // passes the same callback to goToPermissionSetting.
        callback?.onDenied(permission)
        val title: String?
        var descriptionStr: String?
        when (permission.scene) {
            // Both branches load the same two strings, so the scene does not change the dialog
            // yet.
            H5_TAKE -> {
                title = getStringOrEmpty(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                descriptionStr = getStringOrEmpty(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }
            else -> {
                title = getStringOrEmpty(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                descriptionStr = getStringOrEmpty(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }
        }
        // The negative button gets only its label and no action, while the positive button opens
        // the settings page.
        showPermissionDialog(
            activity, title, descriptionStr, getStringOrEmpty(R.string.not_open),
            positiveText = getStringOrEmpty(R.string.go_open),
            positiveAction = {
                goToPermissionSetting(activity, permission, callback)
            })


    }
}
