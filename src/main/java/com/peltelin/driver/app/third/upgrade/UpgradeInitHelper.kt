/*
 * Initialises the UpgradeHelper singleton. It prefers a non-null upgrade config from
 * CatchConfigProvider and otherwise falls back to a SimpleUpgradeConfigAdapter subclass that
 * overrides only the host.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application

import com.didi.sdk.business.api.CatchConfigProvider
import com.didi.sdk.business.api.UpgradeHelper
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

/**
 * Upgrade 组件初始化器
 * 用于配置应用内升级的相关设置
 */
object UpgradeInitHelper {

    const val API_HOST = "https://apm.fleet.example"

    @JvmStatic
    fun init(app: Application) {
        // 优先使用外部配置提供者
        val config = CatchConfigProvider.getInstance().getUpgradeConfig(app)
        if (config != null) {
            UpgradeHelper.getInstance().init(config)
        } else {
            // 使用默认配置
            UpgradeHelper.getInstance().init(UpgradeConfigImpl())
        }
    }

    /**
     * Default config: every setting except getHost comes from SimpleUpgradeConfigAdapter.
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }
    }
}
