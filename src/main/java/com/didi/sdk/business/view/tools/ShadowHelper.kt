/*
 * Applies a background drawable and a density-scaled elevation in one call.
 */
package com.didi.sdk.business.view.tools

import android.view.View
import androidx.annotation.DrawableRes

object ShadowHelper {

    /** Gives the view the background and, with shadow, an elevation of elevationDp. */
    @JvmStatic
    fun setShadowBackground(view: View, @DrawableRes background: Int, shadow: Boolean, elevationDp: Int) {
        view.setBackgroundResource(background)
        if (shadow) {
            // Converts dp to pixels: 4 dp at density 2.0 gives 8 px; without shadow, any elevation
            // set earlier stays.
            view.elevation = elevationDp * view.resources.displayMetrics.density
        }
    }
}
