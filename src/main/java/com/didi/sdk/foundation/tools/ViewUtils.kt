/*
 * Static colour, string and pixel-size lookups through AppContextHolder's context, for code
 * without a Context at hand, plus a text setter that takes null.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.AppContextHolder

/**
 * Resource and text helpers for views, read through the app context.
 */
object ViewUtils {

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(AppContextHolder.getContext(), colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = AppContextHolder.getContext().getString(stringRes)

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int =
        AppContextHolder.getContext().resources.getDimensionPixelSize(dimenRes)

    /** Sets the text, or clears it for null. */
    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text ?: ""
    }
}
