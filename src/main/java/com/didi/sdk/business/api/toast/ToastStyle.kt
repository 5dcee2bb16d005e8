/*
 * Annotation for integers holding a style constant, HH or KF; with source retention it does not
 * survive compilation.
 */
package com.didi.sdk.business.api.toast

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class ToastStyle{
    companion object{
        const val HH = 1
        const val KF = 2
    }
}
