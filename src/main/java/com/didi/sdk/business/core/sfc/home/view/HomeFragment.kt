/*
 * Shows the SFC home layout and, on every creation, puts up the shared loading dialog and starts
 * the view model's home load; the view model's order handlers dismiss that dialog.
 */
package com.didi.sdk.business.core.sfc.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel

/**
 * The SFC home page: as it is created it asks for the driver's business area, destination county
 * and matching orders, with the loading dialog shown until they answer.
 */
class HomeFragment : Fragment() {

    /**
     * Scoped to the fragment, so a recreated fragment gets the same view model with its stored
     * lists, and its onCreate still loads again.
     */
    val viewModel: SFCMatchOrderListViewModel by lazy {
        ViewModelProvider(this).get(SFCMatchOrderListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoadingDialogManager.getInstance().showLoading(requireActivity())
        viewModel.loadHome()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.hh_sfc_fragment_home, container, false)

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
