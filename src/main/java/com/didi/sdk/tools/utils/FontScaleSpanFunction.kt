/*
 * Holds one Float scale and acts as a (SpannableString, start, end) function, passing the range
 * and that scale to SymbolSpanUtils.applyFontScale.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class FontScaleSpanFunction(private val symbolScale: Float) : (SpannableString, Int, Int) -> SpannableString {
    /**
     * Calling the object and calling applySpan give the same result.
     */
    override operator fun invoke(p1: SpannableString, p2: Int, p3: Int): SpannableString = applySpan(p1, p2, p3)
    fun applySpan(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SymbolSpanUtils.applyFontScale(srcSpanNoEmpty, startIndex, endIndex, symbolScale)
    }
}
