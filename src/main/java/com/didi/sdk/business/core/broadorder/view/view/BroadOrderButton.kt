/*
 * Stacks two text views vertically and centered, with the main text above the message line, and
 * exposes the main text through a property.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A card button: its text, and a smaller message line below it.
 */
class BroadOrderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private val subMsgView = TextView(context)

    /** The stage of the order the button acts on, as the card sets it. */
    var state: Int = 0

    /**
     * Nothing is stored here; reads and writes go straight to the first text view.
     */
    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(textView)
        addView(subMsgView)
    }

    /**
     * Takes a View visibility constant, such as View.GONE, and applies it to the message line
     * only.
     */
    fun setSubMsgVisible(visibility: Int) {
        subMsgView.visibility = visibility
    }
}
