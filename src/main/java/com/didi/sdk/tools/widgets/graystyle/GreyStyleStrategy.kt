package com.didi.sdk.tools.widgets.graystyle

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

}
