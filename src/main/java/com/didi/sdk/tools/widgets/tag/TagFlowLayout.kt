/*
 * setTags replaces all children with one plain TextView per tag. onMeasure measures every child,
 * then both it and onLayout run place with the same wrapping rule, so the measured size and the
 * final positions agree. The gap between tags and between rows is the same fixed spacing.
 */
package com.didi.sdk.tools.widgets.tag

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows tags in rows, left to right, starting a new row where the next tag doesn't fit.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /** What a tag shows. */
    interface Tag {
        val text: String?
    }

    /**
     * 6 dp in px, for example 18 at density 3.0.
     */
    private val spacing = (6 * resources.displayMetrics.density).toInt()

    /** Shows one view per tag; null shows none. */
    fun setTags(tags: List<Tag>?) {
        removeAllViews()
        tags?.forEach { addView(TextView(context).apply { text = it.text }) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // With no width limit, every tag stays on one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var width = 0
        var height = 0
        place(maxWidth) { _, _, _, right, bottom ->
            width = maxOf(width, right)
            height = maxOf(height, bottom)
        }
        // resolveSize clamps to an AT_MOST limit and takes an EXACTLY size as given; padding is
        // added back first.
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Wraps against the real width given to layout, which can differ from the limit used in
        // measuring.
        place(r - l - paddingLeft - paddingRight) { index, x, y, right, bottom ->
            getChildAt(index).layout(paddingLeft + x, paddingTop + y, paddingLeft + right, paddingTop + bottom)
        }
    }

    // Walks the children in order and hands each its place within the padding.
    private fun place(maxWidth: Int, at: (index: Int, x: Int, y: Int, right: Int, bottom: Int) -> Unit) {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // x > 0 puts a tag wider than the row on its own row instead of first leaving an empty
            // one. With maxWidth 100, spacing 6 and two 50-wide tags, the second starts at x 56,
            // and 106 > 100 wraps it.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                // The next row starts below the tallest tag of this row plus the spacing.
                y += rowHeight + spacing
                rowHeight = 0
            }
            at(i, x, y, x + child.measuredWidth, y + child.measuredHeight)
            // Spacing goes after every tag, but right excludes it, so a trailing gap never widens
            // the measured size.
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
