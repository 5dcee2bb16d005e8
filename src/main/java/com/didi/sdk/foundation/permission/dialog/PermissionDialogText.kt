/*
 * Calendar dialog wording held as compile-time constants rather than localized resources.
 */
package com.didi.sdk.foundation.permission.dialog

/**
 * What the calendar permission's dialogs say.
 */
object PermissionDialogText {
    const val title = "日历权限使用说明"
    const val message = "用于在日历中添加出车提醒"
}
