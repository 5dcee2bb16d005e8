/*
 * Marks Int values holding a permission grant result. UNKNOWN (2) is kept separate from DENIED
 * (0). Retention is source-only, so nothing checks the values at runtime.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class GrantStatus {

    companion object {
        const val UNKNOWN = 2
        const val DENIED = 0
        const val GRANTED = 1
    }
}
