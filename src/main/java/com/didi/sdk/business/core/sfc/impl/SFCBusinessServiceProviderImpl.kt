/*
 * Implements SFCBusinessServiceProvider, annotated as its @ServiceProvider, by forwarding each
 * call to an SFC object, fragment factory or activity starter; it keeps no state of its own.
 */
package com.didi.sdk.business.core.sfc.impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.api.SFCBusinessServiceProvider
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didi.sdk.business.core.sfc.home.view.HomeFragment
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.business.core.sfc.util.CityCacheUtil
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(service = SFCBusinessServiceProvider::class)
class SFCBusinessServiceProviderImpl : SFCBusinessServiceProvider {

    override fun getOrderInviteManager(): OrderInviteManager {
        // Returns the OrderInviteManager object itself, so every caller shares one instance.
        return OrderInviteManager
    }

    override fun getHomeFragment(): Fragment {
        // Builds a new fragment on every call rather than reusing one.
        return HomeFragment.newInstance()
    }

    override fun startInviteMoreActivity(context: Context?, travelId: String?) {
        // A null travelId becomes an empty string here, while startTravelDetailPage passes its
        // nulls straight through.
        SFCChooseOrderActivity.start(context, travelId ?: "")
    }

    override fun refreshSFCCityCache() {
        CityCacheUtil.refresh()
    }

    override fun startTravelDetailPage(context: Context?, travelId: String?, oid: String?) {
        SFCTravelBeforeDetailActivity.start(context, travelId, oid)
    }
}
