package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * [指令场景识别]
 *
 */
interface IRecognizeTask {

    /**
     * 初始化数据
     */
    fun init(): IRecognizeTask

    /**
     * 取消当前的识别
     * @param needCallback 是否需要回调
     */
    fun cancelRecognizeTask(needCallback: Boolean)

    /**
     * 销毁
     */
    fun release()
}
