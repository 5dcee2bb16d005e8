package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ServiceLocator

/**
 * A non-positive id yields an empty string without any resource lookup.
 */
internal fun getString2(strId: Int) = if(strId <= 0) "" else ServiceLocator.getInstance().appContext.getString(strId)
