/*
 * The service-provider entry for permissions: requestPermission finds the checker by calling the
 * static get() of the permission's checker class through reflection, then lets that checker run
 * the check, prompt and callback. The three getters hand out the calendar, phone-info and storage
 * checkers directly.
 */
package com.didi.sdk.foundation.permission

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.AbsPermission
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission
import com.didichuxing.foundation.spi.annotation.ServiceProvider

/**
 * Hands each permission to its checker, the one its checker class's get() gives.
 */
@ServiceProvider(value = PermissionServiceProvider::class)
class PermissionServiceImpl : PermissionServiceProvider {

    override fun requestPermission(activity: FragmentActivity, permission: PermissionServiceProvider.Permission,
                                   callback: PermissionServiceProvider.RequestCallback?) {
        // The class needs a static get() returning an AbsPermission, as @JvmStatic gives
        // LocationPermission's companion; without one, the reflective call or the cast throws.
        val checker = permission.checkerClz.getMethod("get").invoke(null) as AbsPermission
        checker.checkPermission(activity, permission, callback)
    }

    override fun getCalendarPermission(): PermissionServiceProvider.CalendarPermission = CalendarPermission.get()

    override fun getPhoneInfoPermission(): PermissionServiceProvider.PhoneInfoPermission = PhoneInfoPermission.get()

    override fun getSdCardPermission(): PermissionServiceProvider.SdCardPermission = SdCardPermission.get()
}
