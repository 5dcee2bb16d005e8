/*
 * A base container that keeps its host page and builds nothing itself. Subclasses override
 * onCreateView to add their views to the given column, using the address parameters.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * A part of the commute page, built into the page's column.
 */
open class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }
}
