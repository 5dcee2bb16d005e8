package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * [数据源]
 *
 */
interface IVoiceDataSource {

    /**
     * 启动数据源
     */
    fun start()

    /**
     * 停止数据源
     */
    fun stop()

    /**
     * 获取语音的原始PCM数据
     * @return pcm数组
     */
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
