/*
 * Source-retained annotation whose companion constants give the user-type values: PSG is 1 and
 * DRIVER is 2.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 用户类型
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class UserType {
    companion object {
        const val PSG = 1
        const val DRIVER = 2
    }
}
