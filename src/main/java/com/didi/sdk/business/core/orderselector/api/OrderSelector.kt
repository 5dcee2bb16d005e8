/*
 * A single shared instance shows a fixed dialog, with a title and one confirm button, on the given
 * activity.
 */
package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import android.app.AlertDialog

/**
 * Opens the order selector, where the driver picks the order to go on with.
 */
class OrderSelector private constructor() {

    /** A null or finishing activity shows nothing. */
    fun show(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle("选择订单").setPositiveButton("确定", null).show()
    }

    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        private val INSTANCE = OrderSelector()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
