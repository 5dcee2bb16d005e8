/*
 * A text view showing an order's route as its from and to names joined by an arrow. A missing name
 * shows as empty, so an order with only a to name "Station" reads " → Station".
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.didi.sdk.business.core.broadorder.model.BroadOrder

/**
 * The card's order: where it starts and where it goes.
 */
class SerialOrderCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun bindData(order: BroadOrder) {
        text = "${order.mFromName.orEmpty()} → ${order.mToName.orEmpty()}"
    }
}
