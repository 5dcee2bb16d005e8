/*
 * Initializes the crash reporter from an Application, preferring any config the config provider
 * returns and building a default config only when that config is null. The default config combines
 * app info, the session's phone and uid, and a callback that produces crash messages.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CatchConfig.CatchConfigBuilder
import com.didi.sdk.business.api.CatchConfigProvider
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.UserSession
import com.peltelin.driver.util.CrashMessages

/**
 * 日志/崩溃上报初始化辅助类
 */
object LogInitHelper {

    /**
     * 初始化日志系统
     * @param app Application 实例
     */
    @JvmStatic
    fun init(app: Application) {
        // 优先使用自定义日志配置提供者
        val config = CatchConfigProvider.getInstance().getCatchConfig(app)

        // A non-null provider config is used as is. Otherwise the phone and uid are captured now,
        // with null turned into an empty string.
        if (config != null) {
            // 已提供自定义配置，直接使用
            CrashReporter.getInstance().init(config)
        } else {
            // 使用默认配置 + 自定义上下文
            CrashReporter.getInstance().init(
                CatchConfigBuilder()
                    .setApp(app)
                    .setAppInfo(AppInfo.getInstance().getCommonParams())
                    .setUrl("https://catchdata.example/")
                    .setPhone(UserSession.getInstance().getDriverPhoneNum() ?: "")
                    .setUid(UserSession.getInstance().getUid() ?: "")
                    // 自定义异常消息生成
                    .setExceptionMessageProvider {
                        // This runs only when the reporter invokes the callback, not during init.
                        CrashMessages.createCrashMessage(app, it)
                    }
                    .build()
            )
        }
    }
}
