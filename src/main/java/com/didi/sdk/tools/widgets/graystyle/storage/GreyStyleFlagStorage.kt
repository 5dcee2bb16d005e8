/*
 * The host keeps the grey-style switch: saveFlag stores it and isEnabled reads it back.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

/**
 * 接入方存储灰度开关，下次启动时生效
 */
interface GreyStyleFlagStorage {

    fun isEnabled(): Boolean

    fun saveFlag(enabled: Boolean)
}
