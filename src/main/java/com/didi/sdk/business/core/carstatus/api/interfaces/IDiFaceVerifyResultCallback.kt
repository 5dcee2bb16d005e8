/*
 * Gets one pass-or-fail boolean result through onResult.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

interface IDiFaceVerifyResultCallback {
    fun onResult(success: Boolean)
}
