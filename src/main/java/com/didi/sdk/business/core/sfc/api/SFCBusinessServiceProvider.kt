/*
 * Declares, without implementing, the entry points the app uses into SFC: the invite manager, the
 * home fragment, a cache refresh, and two screens opened from a nullable context and a travel id.
 */
package com.didi.sdk.business.core.sfc.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didichuxing.foundation.spi.annotation.ServiceInterface

/**
 * What the SFC (carpool) business offers the app: its home page, its screens and its caches.
 */
@ServiceInterface
interface SFCBusinessServiceProvider {

    fun getOrderInviteManager(): OrderInviteManager

    fun getHomeFragment(): Fragment

    fun startInviteMoreActivity(context: Context?, travelId: String?)

    fun refreshSFCCityCache()

    fun startTravelDetailPage(context: Context?, travelId: String?, oid: String?)
}
