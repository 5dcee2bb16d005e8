/*
 * A singleton (SpannableString, start, end) function with no state that passes the range to
 * SymbolSpanUtils.applyPlain.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

object PlainSpanFunction : (SpannableString, Int, Int) -> SpannableString {
    /**
     * invoke and applySpan return the same result.
     */
    override operator fun invoke(p1: SpannableString, p2: Int, p3: Int): SpannableString = applySpan(p1, p2, p3)
    fun applySpan(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SymbolSpanUtils.applyPlain(srcSpanNoEmpty, startIndex, endIndex)
    }
}
