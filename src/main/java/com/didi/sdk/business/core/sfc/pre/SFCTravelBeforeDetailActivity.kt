/*
 * Shows the detail layout of a travel that has not started; start opens it with the travel id and
 * order id as extras.
 */
package com.didi.sdk.business.core.sfc.pre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.core.sfc.R

/**
 * The detail page of a travel that has not started yet, with the order it was opened for.
 */
class SFCTravelBeforeDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_sfc_activity_travel_before_detail)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, travelId: String?, oid: String?) {
            // A null context starts nothing; no new-task flag is added, so the context should be
            // an activity.
            context?.startActivity(Intent(context, SFCTravelBeforeDetailActivity::class.java)
                    .putExtra("travel_id", travelId)
                    .putExtra("oid", oid))
        }
    }
}
