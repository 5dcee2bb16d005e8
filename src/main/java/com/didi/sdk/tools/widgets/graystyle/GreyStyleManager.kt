/*
 * Holds a process-wide grey-style switch backed by caller storage. init sets the white pages,
 * applies the strategy app-wide if storage is enabled, and lets request callbacks only persist the
 * flag. hookActivity rereads storage on every call, so it does nothing before a successful init.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

/**
 * 全局灰度控制逻辑
 *
 */
object GreyStyleManager {

    private var bizStorage: GreyStyleFlagStorage? = null

    /**
     * 配置灰度相关信息，会在整个App进程生命周期生效
     *
     * @param bizRequest 接入方获取到当前开启状态后需要调用 Callback 通知给本库
     * @param bizStorage 接入方将开启状态存储到App的数据存储中
     * @param whitePage 页面白名单（不检查）代表本地安全页面，传入Activity类；为空时不做任何配置
     */
    @JvmStatic
    fun init(
        app: Application,
        bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>
    ) {
        // An empty whitelist ends init before bizStorage is set, so greying stays off for the
        // whole process.
        if (whitePage.isEmpty()) return

        getStyleDelegate().setWhitePage(whitePage)

        this.bizStorage = bizStorage

        if (bizStorage.isEnabled()) {
            getStyleDelegate().apply(app)
        }

        // Callbacks only save the flag. The app-wide apply is not rerun, but later hookActivity
        // calls see the new value.
        bizRequest.setCallback(object : GreyStyleFlagRequest.Callback {
            override fun onEnable() {
                bizStorage.saveFlag(true)
            }

            override fun onDisable() {
                bizStorage.saveFlag(false)
            }
        })
    }

    /**
     * 由接入方在需要灰度的页面调用
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        if (bizStorage?.isEnabled() == true) {
            getStyleDelegate().hookActivity(activity)
        }
    }

    private fun getStyleDelegate(): GreyStyleStrategy {
        return styleStrategyDelegate
    }

    /**
     * Created on first use, so init and hookActivity share one NormalGreyStyleStrategy instance.
     */
    private val styleStrategyDelegate: GreyStyleStrategy by lazy {
        createGreyStyleStrategy()
    }

    private fun createGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }
}
