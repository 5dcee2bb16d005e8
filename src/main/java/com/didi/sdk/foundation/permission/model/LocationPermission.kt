/*
 * One lazily made instance, reached through get(), which @JvmStatic turns into a static method
 * that reflection can call.
 */
package com.didi.sdk.foundation.permission.model

/**
 * Asks for the location permission.
 */
class LocationPermission : AbsPermission() {

    companion object {
        private val instance by lazy { LocationPermission() }

        @JvmStatic
        fun get() = instance
    }
}
