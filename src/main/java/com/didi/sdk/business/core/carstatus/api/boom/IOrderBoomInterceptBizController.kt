/*
 * Defines how the order boom intercept is controlled: a caller passes in a dialog listener to
 * proxy, can ask whether interception already happened, and gets button clicks as a type plus a
 * Bundle of intercept details.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    /**
     * 代理外层弹窗的监听
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 是否已经拦截过
     */
    fun isIntercepted(): Boolean

    interface OnDialogListener {
        /**
         * 弹窗监听
         * @param type 按钮类型
         * @param bundle 拦截的相关信息bundle
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }
}
