/*
 * Source-retained annotation that groups three integer event codes and marks parameters, fields
 * and functions taking them. It leaves nothing at runtime.
 */
package com.peltelin.driver.order_serving.serving.model

@kotlin.annotation.MustBeDocumented()
@kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class SerialEventType{
    companion object {
        const val SERIAL_GRAB_FAIL = 1
        const val SERIAL_PULLING_FINISH = 2
        const val SERIVING = 3
    }
}
