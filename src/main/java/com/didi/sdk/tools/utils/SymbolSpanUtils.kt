/*
 * Each apply method wraps a platform style span and attaches it to the given SpannableString over
 * startIndex until endIndex. It then returns that same object, so calls can be chained or
 * reassigned. applyPlain attaches nothing.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * Styles the part of a span between startIndex and endIndex, and returns the same span.
 */
object SymbolSpanUtils {

    fun applyPlain(span: SpannableString, startIndex: Int, endIndex: Int): SpannableString = span

    fun applyColor(span: SpannableString, startIndex: Int, endIndex: Int, color: Int): SpannableString =
        apply(span, ForegroundColorSpan(color), startIndex, endIndex)

    /**
     * The size is truncated toward zero, so 13.9f becomes 13 px.
     */
    fun applyFontSizePx(span: SpannableString, startIndex: Int, endIndex: Int, sizePx: Float): SpannableString =
        apply(span, AbsoluteSizeSpan(sizePx.toInt()), startIndex, endIndex)

    /**
     * size counts as dp when isDp, else as px.
     */
    fun applyFontSizeDp(span: SpannableString, startIndex: Int, endIndex: Int, size: Int, isDp: Boolean): SpannableString =
        apply(span, AbsoluteSizeSpan(size, isDp), startIndex, endIndex)

    /**
     * The scale is relative to the surrounding text size: 1.5f draws half again as large.
     */
    fun applyFontScale(span: SpannableString, startIndex: Int, endIndex: Int, scale: Float): SpannableString =
        apply(span, RelativeSizeSpan(scale), startIndex, endIndex)

    private fun apply(span: SpannableString, what: Any, startIndex: Int, endIndex: Int): SpannableString {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range unstyled. A range
        // outside the text makes setSpan throw IndexOutOfBoundsException.
        span.setSpan(what, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
