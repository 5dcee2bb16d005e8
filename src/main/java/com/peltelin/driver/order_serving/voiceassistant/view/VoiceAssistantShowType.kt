/*
 * Names the Int codes for how the voice assistant is shown: abnormal, normal default and normal
 * listening.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 语音助手展示类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
    /**
     * With SOURCE retention the annotation is dropped at compile time, so only these constants
     * reach runtime.
     */
    companion object {
        /** 异常显示 */
        const val SHOW_TYPE_ABNORMAL: Int = 0

        /** 正常的默认显示 */
        const val SHOW_TYPE_NORMAL_DEFAULT: Int = 1

        /** 正常的聆听显示 */
        const val SHOW_TYPE_NORMAL_LISTEN: Int = 2
    }
}
