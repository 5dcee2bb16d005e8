/*
 * Source-only marker for int parameters, fields or functions holding one of these business
 * sub-state constants.
 */
package com.didi.sdk.business.core.assistantwindow.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object {
        /**
         * -1 means no sub-state, apart from the 0-based values.
         */
        const val NONE = -1
        const val ORDER_BOOMING = 0
        const val ORDER_BOOM_COMING = 1
    }
}
