/*
 * Configures the TrackHelper singleton for event tracking. A non-null config from
 * CatchConfigProvider is used first; otherwise a TrackConfig is built from BusinessConfig hosts,
 * AppInfo values and a fixed virtual package name. Either path adds the global param source_type
 * right after init.
 */
package com.peltelin.driver.app.third.track

import android.app.Application

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CatchConfigProvider
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.TrackHelper
import com.didi.sdk.business.api.TrackConfig

/**
 * Track 组件初始化器
 * 用于配置应用的埋点追踪功能
 */
object TrackInitHelper {

    // 虚拟包名，用于埋点上报
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    /**
     * Exactly one init call runs on each path: either the early return after the provider config,
     * or the default builder below.
     */
    @JvmStatic
    fun init(app: Application) {
        // 优先使用外部配置提供者
        val config = CatchConfigProvider.getInstance().getTrackConfig(app)
        // Null means there is no external track config, so control falls through to the default
        // builder.
        if (config != null) {
            TrackHelper.getInstance().init(config)
            TrackHelper.getInstance().addGlobalParam("source_type", 2)
            return
        }

        // 使用默认配置
        TrackHelper.getInstance().init(
            TrackConfig.Builder()
                .setApp(app)
                .setMasHost(BusinessConfig.getInstance().masHost)
                .setOmegaHost(BusinessConfig.getInstance().omegaHost)
                .setInfoProvider(object : TrackConfig.InfoProvider {
                    // TrackConfig reads these callbacks. Company id and package name are looked up
                    // from AppInfo on each call.
                    override fun getVirtualPackageName(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    override fun getExtra(): String {
                        return ""
                    }

                    override fun getCompanyId(): String {
                        return AppInfo.getInstance().companyId
                    }

                    override fun getPackageName(): String {
                        return AppInfo.getInstance().packageName
                    }
                })
                .build()
        )
        // Mirrors the provider path, so both paths set the same source_type.
        TrackHelper.getInstance().addGlobalParam("source_type", 2)
    }
}
