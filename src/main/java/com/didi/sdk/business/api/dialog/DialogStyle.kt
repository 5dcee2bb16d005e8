/*
 * Source-only marker for Int dialog styles, with HH and KF as the two accepted values.
 */
package com.didi.sdk.business.api.dialog

/**
 * dialog样式
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DialogStyle {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
