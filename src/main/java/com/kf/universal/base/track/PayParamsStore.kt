/*
 * One process-wide slot. volatile makes a value set on one thread visible on others, and a new
 * payment simply overwrites it.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * The params of the payment in progress, which the pay SDK's events carry; null when none is.
 */
object PayParamsStore {

    @Volatile
    var payParams: UniversalPayParams? = null
}
