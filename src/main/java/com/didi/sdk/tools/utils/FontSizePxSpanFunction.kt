/*
 * Holds the Float symbolFontSizeInPx and acts as a (SpannableString, start, end) function, passing
 * it with the range to SymbolSpanUtils.applyFontSizePx.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class FontSizePxSpanFunction(private val symbolFontSizeInPx: Float) : (SpannableString, Int, Int) -> SpannableString {
    /**
     * Calling the object and calling applySpan give the same result.
     */
    override operator fun invoke(p1: SpannableString, p2: Int, p3: Int): SpannableString = applySpan(p1, p2, p3)
    fun applySpan(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SymbolSpanUtils.applyFontSizePx(srcSpanNoEmpty, startIndex, endIndex, symbolFontSizeInPx)
    }
}
