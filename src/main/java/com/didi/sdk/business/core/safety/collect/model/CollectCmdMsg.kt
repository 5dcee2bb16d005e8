package com.didi.sdk.business.core.safety.collect.model

import com.google.gson.annotations.SerializedName

/**
 * The push that asks for a safety collection.
 */
class CollectCmdMsg(@SerializedName("back_params") val backParams: String?)
