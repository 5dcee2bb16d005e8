/*
 * Holds an Int font size and the isDp flag, and as a (SpannableString, start, end) function passes
 * both with the range to SymbolSpanUtils.applyFontSizeDp.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class FontSizeDpSpanFunction(private val symbolFontSize: Int, private val isDp: Boolean) :
    (SpannableString, Int, Int) -> SpannableString {
    /**
     * Calling the object and calling applySpan give the same result.
     */
    override operator fun invoke(p1: SpannableString, p2: Int, p3: Int): SpannableString = applySpan(p1, p2, p3)
    fun applySpan(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SymbolSpanUtils.applyFontSizeDp(srcSpanNoEmpty, startIndex, endIndex, symbolFontSize, isDp)
    }
}
