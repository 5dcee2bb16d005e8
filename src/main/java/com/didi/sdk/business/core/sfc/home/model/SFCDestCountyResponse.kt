/*
 * Holds only the county's name; data stays null when the reply lacks it.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The county the driver's travel goes to.
 */
class SFCDestCountyResponse : BaseNetResponse() {
    val data: County? = null

    class County(val name: String?)
}
