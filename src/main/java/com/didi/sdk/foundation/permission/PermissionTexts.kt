/*
 * Storage-permission dialog wording kept as fixed literals, not string resources, so it doesn't
 * follow the device language.
 */
package com.didi.sdk.foundation.permission

/**
 * What the storage permission's dialogs say.
 */
object PermissionTexts {
    fun sdCardRequestTitle() = "存储权限使用说明"

    fun sdCardRequestContent() = "用于保存图片和识别二维码"

    fun sdCardDeniedTitle() = "存储权限未开启"

    fun sdCardDeniedContent() = "请在设置中开启存储权限，以便保存图片和识别二维码"
}
