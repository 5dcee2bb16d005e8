/*
 * Handles the external-storage write permission through the AbsPermission flow, shared as one
 * lazily created instance. Two descriptors, one for saving an image and one for scanning a QR
 * code, both ask for WRITE_EXTERNAL_STORAGE and name this class as their checker. Before a
 * request, a title and content describe it. On grant or denial the result is reported and handed
 * to the optional callback. A denial also shows a dialog whose positive button calls
 * goToPermissionSetting.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getStringOrEmpty

internal class SdCardPermission : AbsPermission(),
    PermissionServiceProvider.SdCardPermission {

    companion object {
        /**
         * Scene values returned by getScene, the only field besides checkOnPageStarted that
         * differs between the two descriptors.
         */
        const val SCENE_SAVE_IMAGE = 0

        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still share
         * one instance.
         */
        private val instance by lazy {
            SdCardPermission()
        }

        @JvmStatic
        fun get(): SdCardPermission = instance
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        showPermissionDesc(
            activity,
            PermissionTexts.sdCardRequestTitle(),
            PermissionTexts.sdCardRequestContent()
        )
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // Null callbacks are skipped, but the grant is reported either way.
        PermissionReporter.getInstance().reportGranted(4, permission)

        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportDenied(4, permission)

        // The caller hears of the denial before the dialog appears, so a later visit to settings
        // does not delay onDenied.
        callback?.onDenied(permission)

        // The positive button leads the user to enable the permission
        val goOpenAction = Runnable {
            goToPermissionSetting(
                activity,
                permission,
                callback
            )
        }
        // The fourth argument labels the negative button; the method reference adapts the Runnable
        // to the positiveAction parameter.
        showPermissionDialog(
            activity,
            PermissionTexts.sdCardDeniedTitle(),
            PermissionTexts.sdCardDeniedContent(),
            getStringOrEmpty(R.string.not_open),
            positiveText = getStringOrEmpty(R.string.go_open),
            positiveAction = goOpenAction::run
        )
    }

    /**
     * Each call builds a new descriptor object rather than reusing one.
     */
    override fun getOnH5TakePic() = object : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun isCompulsive(): Boolean {
            return false
        }

        // Both descriptors share request code 5, so only getScene tells their results apart.
        override fun getRequestCode(): Int {
            return 5
        }

        override fun getScene(): Int {
            return SCENE_SAVE_IMAGE
        }

        override fun getDesc(): String {
            return "存储"
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }
    }

    override fun getOnScanQrCode() = object : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun isCompulsive(): Boolean {
            return false
        }

        override fun getRequestCode(): Int {
            return 5
        }

        override fun getScene(): Int {
            return SCENE_SCAN_QR_CODE
        }

        override fun getDesc(): String {
            return "存储"
        }

        // Unlike the image-saving descriptor, this one returns true here.
        override fun checkOnPageStarted(): Boolean {
            return true
        }
    }

}
