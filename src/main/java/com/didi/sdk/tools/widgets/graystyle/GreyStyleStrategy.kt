package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

/**
 * 灰度具体策略
 *
 */
interface GreyStyleStrategy {

    /**
     * 应用灰度功能，传入全局Application
     */
    fun apply(app: Application)

    /**
     * 页面白名单，不做灰度
     */
    fun setWhitePage(whitePage: List<String>)

    /**
     * 对单个页面应用灰度
     */
    fun hookActivity(activity: Activity)

}
