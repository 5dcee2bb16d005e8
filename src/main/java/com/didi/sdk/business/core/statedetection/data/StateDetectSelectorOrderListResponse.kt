/*
 * Models the selector order card: Data carries its title, icon url and orders, and
 * SelectorOrderViewBinder reads each order's divider flag to show or hide its divider.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * The orders a driver can pick from, with the card's icon and title.
 */
class StateDetectSelectorOrderListResponse {

    class Data(val title: String?, val iconUrl: String?, val selectorOrders: List<SelectorOrder>?)

    /** An order of the list; a divider shows below it unless it is set off. */
    class SelectorOrder(val title: String?) {
        var dividerShown = true
            private set

        fun setShowDivider(show: Boolean) {
            dividerShown = show
        }
    }
}
