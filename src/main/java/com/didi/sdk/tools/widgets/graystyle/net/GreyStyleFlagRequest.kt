/*
 * The host fetches the grey-style switch itself and reports the result through the Callback set
 * here, as onEnable or onDisable.
 */
package com.didi.sdk.tools.widgets.graystyle.net

/**
 * 接入方获取灰度开关，通过 Callback 通知本库
 */
interface GreyStyleFlagRequest {

    fun setCallback(callback: Callback)

    interface Callback {
        fun onEnable()

        fun onDisable()
    }
}
