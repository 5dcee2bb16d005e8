/*
 * Marks Int values naming the kind of data collected, Bluetooth (1) or Wi-Fi (2). Retention is
 * source-only, so any Int still compiles.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class CollectType {

    companion object {
        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}
