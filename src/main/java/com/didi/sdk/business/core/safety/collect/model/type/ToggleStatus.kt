/*
 * Marks Int values saying whether a switch is closed (0), open (1) or unknown (2). Retention is
 * source-only, so any Int is still accepted.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ToggleStatus {

    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}
