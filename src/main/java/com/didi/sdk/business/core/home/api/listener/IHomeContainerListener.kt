package com.didi.sdk.business.core.home.api.listener

/**
 * 首页跟Home对外的接口
 */
interface IHomeContainerListener {

    /**
     * 标题高度变化回调
     */
    fun onTitleBarHeightChanged(height: Int)
}
