/*
 * Builds the two hooks the grey style manager needs. The first is a request that turns the
 * toggle's allow() into enable or disable calls. The second is a flag store on one boolean key of
 * the grey_style storage. The manager receives both, together with the pages it leaves alone.
 */
package com.peltelin.driver.app.third.greystyle

import android.app.Application
import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.KVStorageServiceProviderFactory
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.unifylogin.entrance.OneLoginActivity

/**
 * 灰度初始化器：开关由远程开关下发，存入 KV 存储，下次启动生效
 */
object GreyStyleInitHelper {

    /**
     * The toggle's name; allow() on its value picks enable or disable.
     */
    private const val TOGGLE = "hhdriver_grey_style_toggle"
    private const val KEY_ENABLED = "enabled"

    /** Pages never greyed: the login page. */
    private val WHITE_PAGES = listOf(OneLoginActivity::class.java.name)

    @JvmStatic
    fun init(app: Application) {
        val storage = KVStorageServiceProviderFactory.getInstance().getStorage("grey_style")
        val request = object : GreyStyleFlagRequest {
            override fun setCallback(callback: GreyStyleFlagRequest.Callback) {
                // Told on every toggle change, the fetch at start included.
                ApolloManager.getInstance().getToggle(TOGGLE, false) { toggle ->
                    if (toggle.allow()) callback.onEnable() else callback.onDisable()
                }
            }
        }
        val flagStorage = object : GreyStyleFlagStorage {
            // Until a flag has been saved, the read falls back to false, so the style starts off.
            override fun isEnabled() = storage.getBoolean(KEY_ENABLED, false)

            override fun saveFlag(enabled: Boolean) = storage.putBoolean(KEY_ENABLED, enabled)
        }
        GreyStyleManager.init(app, request, flagStorage, WHITE_PAGES)
    }
}
