/*
 * Configures the shared ApolloManager once with the application, base URL, namespace and a
 * provider of device, app and session parameters, and registers this singleton for login-state
 * changes. Each later login change calls refresh, so nothing refreshes until init has run.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.UserSession

/**

 * ApolloManager 初始化
 *
 */
object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    /**
     * 要使用的Apollo 实例的Namespace 配置
     */
    private const val NAMESPACE = "gulf_driver"
    private const val BASE_URL = "https://as.apollo-config.example/"

    @JvmStatic
    fun init(app: Application) {

        UserSession.getInstance().addLoginStateListener(this)
        ApolloManager.getInstance().apply {

            init(
                ApolloConfig.Builder()
                    .setApplication(app)
                    .setBaseUrl(BASE_URL)
                    .setNamespace(NAMESPACE)
                    .setParamsProvider {
                        // The lambda reads the singletons each time it runs rather than at init; a
                        // null car level or registered city becomes an empty string, and the
                        // linked map keeps keys in the listed order.
                        linkedMapOf(
                            "model" to DeviceInfo.getInstance().model,
                            "car_level" to (UserSession.getInstance().carLevel ?: ""),
                            "registered_city" to (UserSession.getInstance().registeredCity ?: ""),
                            "app_id" to AppInfo.getInstance().appId,
                            "company_id" to AppInfo.getInstance().companyId,
                            "package_name" to AppInfo.getInstance().packageName,
                            "pid" to UserSession.getInstance().pid
                        )
                    }.build()
            )
        }
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        // isLogin is ignored, so login and logout trigger the same refresh.
        ApolloManager.getInstance().refresh()
    }
}
