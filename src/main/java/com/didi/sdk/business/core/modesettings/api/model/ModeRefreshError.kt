/*
 * Declares a source-only annotation marking values that hold a mode refresh error code, with the
 * codes and a code-to-message helper in its companion.
 */
package com.didi.sdk.business.core.modesettings.api.model

/**
 * 模式刷新错误原因
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeRefreshError {
    companion object {
        /**
         * 业务错误
         */
        const val BIZ_ERROR = 3

        /**
         * 网络错误
         */
        const val HTTP_ERROR = 2

        /**
         * 无位置
         */
        const val NO_LOCATION = 1

        /**
         * Maps a code to a fixed Chinese message; for example 2 gives the network text, while any
         * value outside 1 to 3, such as 0, gets the generic fallback.
         */
        fun convertToMsg(errno: Int): String {
            return when(errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}
