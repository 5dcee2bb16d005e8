/*
 * Reads a cache expiry in seconds from the remote toggle "kfdriver_broadorder_cache" and exposes
 * it in milliseconds, falling back to 3600 when the param is absent. The init block subscribes to
 * changes and also applies the toggle that getToggle returns, and each refresh logs the new value.
 */
package com.didi.sdk.business.core.broadorder.apollo

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.CrashReporter

object BroadCacheApollo {

    private const val TAG: String = "BroadCacheApollo"
    // 默认缓存过期时间60分钟
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60
    private var cacheExpireTimeSecond = 0

    /**
     * Multiplies by 1000L so the math is done in Long: 3600 s gives 3600000 ms.
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long = cacheExpireTimeSecond * 1000L

    init {
        ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache", false) {
            refreshConfig(it)
        }.also {
            refreshConfig(it)
        }
    }

    private fun refreshConfig(toggle: ApolloService.Toggle) {
        cacheExpireTimeSecond =
            toggle.experiment.getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        CrashReporter.getInstance().log(
            TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }
}
