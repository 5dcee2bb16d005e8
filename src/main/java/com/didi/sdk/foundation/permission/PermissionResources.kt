/*
 * Resolves string resource ids through the app context; ids at or below zero yield an empty
 * string.
 */
package com.didi.sdk.foundation.permission

import app.context.AppContextHolder

internal fun getStringOrEmpty(strId: Int) = if(strId <= 0) "" else AppContextHolder.getContext().getString(strId)
