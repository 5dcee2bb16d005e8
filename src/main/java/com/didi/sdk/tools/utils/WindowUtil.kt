/*
 * Gives a window a flat ColorDrawable background, resolving a color resource first when asked; a
 * null window is ignored.
 */
package com.didi.sdk.tools.utils

import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.core.content.ContextCompat

/**
 * Window helpers.
 */
object WindowUtil {

    /** Fills the window's background with a color: a color resource when isRes, else the color itself. */
    @JvmStatic
    fun setWindowBackground(window: Window?, color: Int, isRes: Boolean) {
        window ?: return
        // With isRes the int is a resource id, and an unknown id throws; without it the int is an
        // ARGB color.
        window.setBackgroundDrawable(ColorDrawable(if (isRes) ContextCompat.getColor(window.context, color) else color))
    }
}
