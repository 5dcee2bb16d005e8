/*
 * Marks Int values that hold a Bluetooth bond state. Because retention is SOURCE, the annotation
 * is dropped at compile time and nothing checks the values at runtime.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BTBondState {

    companion object {
        const val BONDED = 1
        const val UN_BONDED = 0
        const val BONDING = 2
    }
}
