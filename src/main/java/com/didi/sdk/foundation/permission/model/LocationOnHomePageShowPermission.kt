/*
 * Declares the same fine-location request as LocationOnClickModeSettingsPermission, with the same
 * checker, scene, description and flags. Its getters differ only in returning request code 0.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 定位权限请求，请求码为 0
 */
class LocationOnHomePageShowPermission : PermissionServiceProvider.Permission {
    override fun getString(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The checker is returned as a class object, not an instance, so the class itself names the
     * LocationPermission type that does the checking.
     */
    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun getScene(): Int {
        return 1
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getRequestCode(): Int {
        return 0
    }
}
