/*
 * Reply listing destination cities; data stays null when the JSON has none.
 */
package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.business.core.sfc.selectcity.model.bean.CityItem
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The cities an SFC travel can go to.
 */
class SFCDestCityResponse : BaseNetResponse() {
    val data: List<CityItem>? = null
}
