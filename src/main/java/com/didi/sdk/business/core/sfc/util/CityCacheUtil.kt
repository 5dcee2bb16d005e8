/*
 * Caches the last destination city reply whose errno is 0; it is null until a refresh succeeds,
 * and failed or erroring replies leave the earlier one in place.
 */
package com.didi.sdk.business.core.sfc.util

import com.didi.sdk.business.core.sfc.selectcity.api.SFCSelectCityBiz
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The SFC destination cities, as the server last gave them; refresh asks again and keeps a good
 * reply.
 */
object CityCacheUtil {

    /**
     * Volatile, so a reader on any thread sees the latest reply the callback stored.
     */
    @Volatile
    var destCities: SFCDestCityResponse? = null
        private set

    fun refresh() {
        // Each call starts a fresh request, and whichever good reply arrives last is kept.
        MainScope().launch {
            SFCSelectCityBiz.getDestCity(object : NetRequestCallback<SFCDestCityResponse> {
                override fun onReceiveResponse(id: String?, result: SFCDestCityResponse?) {
                    if (result != null && result.errno == 0) {
                        destCities = result
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                }
            })
        }
    }
}
