/*
 * Caches an order and its extended billing duration for the recording-start check; each update
 * overwrites cached values and reports whether they changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 * 缓存的 用于判断是否需要启动录音的 数据Model [AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT]
 */
class ServingRecordCacheModel(
    @Volatile var orderInfo: NOrderInfo,
    @Volatile var prolongedDuration: Long) : Serializable{

    /**
     * 刷新存储的订单信息（录音权限 flag 和 状态 mStatus），如果orderId 改变，就返回true
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // Compares against the cached orderId, which this method never overwrites.
        var orderChange = this.orderInfo.orderId != info.orderId
        // A null cached mRecordInfo drops the flag; a null incoming one clears it.
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus
        return orderChange
    }

    /**
     * 刷新存储的延长计费时长，返回是否改变了
     */
    fun updateDuration(duration: Long): Boolean {
        // Cached 300, incoming 600: stores 600, returns true.
        val durationChange = prolongedDuration != duration
        prolongedDuration = duration
        return durationChange
    }
}
