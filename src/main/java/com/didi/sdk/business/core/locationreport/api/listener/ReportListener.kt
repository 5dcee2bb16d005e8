/*
 * Declares a single no-argument callback, onReport, for implementers.
 */
package com.didi.sdk.business.core.locationreport.api.listener

/**
 * 数据上报监听器
 */
interface ReportListener {
    fun onReport()
}
