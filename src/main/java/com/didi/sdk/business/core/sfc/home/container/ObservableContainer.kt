package com.didi.sdk.business.core.sfc.home.container

/**
 * 可被监听
 */
interface ObservableContainer<T> {
    /**
     * 添加监听者
     */
    fun addObserver(observer: IContainerObserver)

    /**
     * 移除监听者
     */
    fun removeObserver(observer: IContainerObserver)

    /**
     * 获得持有容器
     */
    fun getOwnerContainer(): T?
}
