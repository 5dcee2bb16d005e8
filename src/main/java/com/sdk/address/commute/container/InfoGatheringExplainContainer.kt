/*
 * Adds a static explanation layout to a commute screen's LinearLayout after the base container's
 * own setup; the address parameters go only to the base class.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * Represents info gathering explain container.
 *
 */
class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity):
    BaseCommuteContainer(hostActivity) {

    override fun onCreateView(
        inflate: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        // Inflating with parent as root attaches the layout at once, after any children parent
        // already holds.
        super.onCreateView(inflate, parent, addressParam)
        //组装界面
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }


}
