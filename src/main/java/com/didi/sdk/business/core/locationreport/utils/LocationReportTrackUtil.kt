/*
 * Counts consecutive location-upload failures. When the count reaches a limit taken from a remote
 * toggle, it logs the streak, tracks an event with the error type and starts counting again. The
 * limit is read when the companion initializes and refreshed whenever the toggle changes; a limit
 * of zero or less turns counting off. resetLocReportErrCount clears the streak.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.TrackHelper

class LocationReportTrackUtil {
    companion object : ApolloService.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        annotation class LocReportErrType

        // 埋点类型
        const val ERR_TYPE_LOC_EMPTY = 1 //上报坐标集为空
        const val ERR_TYPE_REPORT_EXCEPTION = 2 //上传数据抛异常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 //上传错误码，此时订单长连接还在
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 //上传错误码，此时订单长连接已断开

        // 定位上传错误计数上限
        @JvmStatic
        private var locUploadErrCountLimit = 0

        // 定位上传错误计数器
        @JvmStatic
        private var locUploadErrCount = 0

        init {
            // Passing this as the listener lets onToggleChanged refresh the limit later.
            refreshLocReportErrCountLimit(ApolloManager.getInstance().getToggle("kfdriver_mixing_err_report", false, this))
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(
                @LocReportErrType errType: Int
        ) {
            // A limit of 0 or less means disabled, so failures are not even counted.
            if (locUploadErrCountLimit <= 0) {
                return
            }
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                CrashReporter.getInstance().log(TAG, "坐标流上报异常（已连续失败${locUploadErrCount}次）")
                val param = mapOf("err_type" to errType)
                TrackHelper.getInstance().trackEvent("tech_loc_report_fail", param)
                locUploadErrCount = 0
            }
        }

        override fun onToggleChanged(toggle: ApolloService.Toggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: ApolloService.Toggle) {
            locUploadErrCountLimit = if (toggle.allow()) {
                // Falls back to 0 when the parameter is absent or null, which disables monitoring.
                toggle.experiment.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                0
            }

            if (locUploadErrCountLimit > 0) {
                CrashReporter.getInstance().log(TAG, "坐标流上传异常监控已开启，每出错" +
                        "${locUploadErrCountLimit}次上报一次埋点")
            } else {
                CrashReporter.getInstance().log(TAG, "坐标流上传异常监控已禁用")
            }
        }
    }
}
