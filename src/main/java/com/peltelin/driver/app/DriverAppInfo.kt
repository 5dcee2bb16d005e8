/*
 * Answers each environment query by reading the shared singletons at the moment of the call, so
 * values are current rather than captured. The session gives the token; AppInfo gives the key,
 * package, version and channel; CityInfo gives the city; and the lifecycle manager gives the
 * activity. Values that need a context take it from AppContextHolder, which DriverApp sets when it
 * starts.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import app.context.AppContextHolder
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.api.env.AppSettings
import java.util.Locale

/**
 * The app's environment for the modules that read it through AppInfoDelegate (SPI); values the
 * app does not keep (secret, settings) are left empty; the city and its position are the stored
 * [CityInfo], 0.0 until one is stored.
 */
class DriverAppInfo : com.didi.sdk.business.api.env.AppInfo {

    override fun getContext(): Context = AppContextHolder.getContext()

    override fun getToken(): String? = UserSession.getInstance().token

    override fun getAppKey(): String = AppInfo.getInstance().appId

    override fun getPackageName(): String = AppInfo.getInstance().packageName

    /**
     * ANDROID_ID is read from the system settings on every call and may come back null.
     */
    override fun getDeviceId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getVersionName(): String = AppInfo.getInstance().versionName

    /**
     * The suppression covers the deprecated PackageInfo.versionCode. The app's own package info is
     * read with no flags.
     */
    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    override fun getCityId(): String? = CityInfo.getInstance().cityId

    /**
     * Both the top and the current activity are the lifecycle manager's current activity.
     */
    override fun getTopActivity(): Activity? = ActivityLifecycleManager.getInstance().currentActivity

    override fun getCurrentActivity(): Activity? = ActivityLifecycleManager.getInstance().currentActivity

    override fun getSecret(): String? = null

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the installed app's flags.
     */
    override fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getLongitude(): Double = CityInfo.getInstance().lng ?: 0.0

    override fun getLatitude(): Double = CityInfo.getInstance().lat ?: 0.0

    override fun getPlatform(): Int = PLATFORM_ANDROID

    override fun getChannel(): String = AppInfo.getInstance().appMarketChannel

    override fun getLocale(): String = Locale.getDefault().toString()

    override fun getDeviceModel(): String = DeviceInfo.getInstance().model

    override fun getSettings(): AppSettings? = null

    companion object {
        private const val PLATFORM_ANDROID = 1
    }
}
