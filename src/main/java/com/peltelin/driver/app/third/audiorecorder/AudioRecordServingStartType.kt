/*
 * Lists, as string constants under a source-retained annotation, the reasons an order's voice
 * recording may be started.
 */
package com.peltelin.driver.app.third.audiorecorder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 订单语音录单启动策略
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {
    /**
     * Only these constants survive compilation; the annotation leaves no runtime trace.
     */
    companion object {
        // 倒计时结束
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
        // 订单状态Status变化
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
        // 录音权限变化
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        // 延长计费时长变化
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        // 缓存订单信息初始化
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
    }
}
