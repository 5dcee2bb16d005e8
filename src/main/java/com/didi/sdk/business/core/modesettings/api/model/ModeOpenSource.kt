/*
 * Declares a source-only annotation whose companion holds integer codes for where mode settings
 * were opened from, marking parameters, fields or functions carrying such a code.
 */
package com.didi.sdk.business.core.modesettings.api.model

/**
 * 所处打开的渠道/起点
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeOpenSource {
    companion object {
        /**
         * 从兜底弹窗进入
         */
        const val FAIL_DIALOG = 0

        /**
         * 正常进入
         */
        const val NORMAL = 1


        const val OTHER = 2
    }
}
