/*
 * Turns brace-marked text into styled text. highlight strips each {part}'s braces while it builds
 * the plain string, and notes where each part lands. It then wraps the plain string in a
 * SpannableString and styles every noted range with the color and the size. isEmpty is a plain
 * null-or-empty check.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * Text helpers for the app's spans.
 */
object SpannableUtils {

    /** Null or "" is empty. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Drops the braces around each part written as "{part}" and gives that part the color and the
     * font size (dp when isDp, else px): "fee {12} yuan" shows "fee 12 yuan" with "12" highlighted.
     */
    @JvmStatic
    fun highlight(text: String?, size: Int, color: Int, isDp: Boolean): CharSequence {
        if (text.isNullOrEmpty()) return ""
        // Only innermost pairs match, because a part may hold no brace; lone or unmatched braces
        // stay as plain text.
        val parts = Regex("\\{([^{}]*)\\}").findAll(text).toList()
        val plain = StringBuilder()
        val ranges = ArrayList<IntRange>()
        var last = 0
        parts.forEach {
            plain.append(text, last, it.range.first)
            val start = plain.length
            plain.append(it.groupValues[1])
            ranges.add(start until plain.length)
            // Resume copying just past the closing brace.
            last = it.range.last + 1
        }
        plain.append(text, last, text.length)
        var span = SpannableString(plain)
        ranges.forEach {
            // For "fee {12} yuan" the part sits at 4..5 of "fee 12 yuan", so both styles get start
            // 4 and exclusive end 6.
            span = ColorSpanFunction(color)(span, it.first, it.last + 1)
            span = FontSizeDpSpanFunction(size, isDp)(span, it.first, it.last + 1)
        }
        return span
    }
}
