/*
 * Builds its views in code: onCreateView stacks a title, a message and a button row, and
 * onViewCreated fills them from the DialogInfo, hiding an empty title or message, before calling
 * the subclass hook. refreshMsgView returns whether the message shows; that flag and the title's
 * go to refreshButtonViews, so a subclass can lay out the buttons by what shows above them.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.SpannableUtils

/**
 * A dialog built from its DialogInfo: a title, a message and a row of buttons, each of which
 * closes it. Subclasses change how the message and the buttons show and finish the page in
 * onViewCreatedImpl.
 */
open class KfDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    /**
     * Null until onCreateView runs.
     */
    protected var titleView: TextView? = null
    protected var msgView: TextView? = null
    protected var buttonContainer: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A lambda, so each child gets its own LayoutParams.
        val matchWrap = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            titleView = TextView(context).also { addView(it, matchWrap()) }
            msgView = TextView(context).also { addView(it, matchWrap()) }
            buttonContainer = LinearLayout(context).also { addView(it, matchWrap()) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        titleView?.text = dialogInfo.title
        titleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        // msgViewShown is true only for non-empty content; null or empty content hides the
        // message.
        val msgShown = refreshMsgView(dialogInfo.content, dialogInfo.highlightColor, dialogInfo.contentGravity,
            dialogInfo.contentMaxLineCount, !dialogInfo.content.isNullOrEmpty())
        refreshButtonViews(dialogInfo.buttons, titleShown, msgShown)
        // Runs last, so the subclass sees the filled views and can change them.
        onViewCreatedImpl(view, savedInstanceState)
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message when msgViewShown; returns whether it shows. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int,
                            contentMaxLineCount: Int, msgViewShown: Boolean): Boolean {
        msgView?.apply {
            visibility = if (msgViewShown) View.VISIBLE else View.GONE
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, MSG_TEXT_SIZE_DP.toFloat())
            // Plain text when no highlight color is given; otherwise highlightColor must be a
            // string Color.parseColor reads, such as #FF6600, or it throws.
            text = if (highlightColor.isNullOrEmpty()) content
            else SpannableUtils.highlight(content, MSG_TEXT_SIZE_DP, Color.parseColor(highlightColor), true)
            gravity = contentGravity
            maxLines = contentMaxLineCount
        }
        return msgViewShown
    }

    open fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
                                titleViewShown: Boolean, msgViewShown: Boolean) {
        // Cleared first so a second call does not duplicate the buttons.
        buttonContainer?.removeAllViews()
        button.forEach {
            buttonContainer?.addView(TextView(context).apply {
                text = it.text
                gravity = android.view.Gravity.CENTER
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private companion object {
        const val MSG_TEXT_SIZE_DP = 14
    }
}
