/*
 * On every creation it sets the layout, shows the loading dialog, and asks the view model to load
 * the page for the travel id taken from the intent.
 */
package com.didi.sdk.business.core.sfc.chooseorder.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel

/**
 * The page where the driver invites more orders onto a travel: it loads the travel's choose-order
 * page as it opens.
 */
class SFCChooseOrderActivity : ComponentActivity() {

    /**
     * Lazy, so the provider is first used after the activity is attached; across a configuration
     * change the provider returns the same model.
     */
    val viewModel: SFCChooseOrderViewModel by lazy {
        ViewModelProvider(this).get(SFCChooseOrderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_sfc_activity_choose_order)
        LoadingDialogManager.getInstance().showLoading(this)
        // A missing extra becomes an empty travel id, and the load runs again each time onCreate
        // runs, rotation included.
        viewModel.loadChooseOrderPage(intent.getStringExtra(EXTRA_TRAVEL_ID) ?: "")
    }

    companion object {
        const val EXTRA_TRAVEL_ID = "travel_id"

        @JvmStatic
        fun start(context: Context?, travelId: String) {
            context?.startActivity(Intent(context, SFCChooseOrderActivity::class.java).putExtra(EXTRA_TRAVEL_ID, travelId))
        }
    }
}
