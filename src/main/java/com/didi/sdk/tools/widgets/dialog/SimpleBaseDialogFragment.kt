/*
 * Subclasses build a DialogParams and pass it to applyParams. Its Builder defaults to cancelable,
 * closed by outside touches, wrap-content in both directions and centered. applyParams sets the
 * fragment's cancelable flag, then the dialog's outside-touch rule and its window's size and
 * gravity.
 */
package com.didi.sdk.tools.widgets.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose subclasses set how the dialog cancels, its size and its place.
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    protected fun applyParams(params: DialogParams) {
        isCancelable = params.cancelable
        // While no dialog exists, the dialog and window steps are skipped and only the cancelable
        // flag is set.
        dialog?.setCanceledOnTouchOutside(params.canceledOnTouchOutside)
        dialog?.window?.apply {
            setLayout(params.width, params.height)
            setGravity(params.gravity)
        }
    }

    class DialogParams(val cancelable: Boolean, val canceledOnTouchOutside: Boolean,
                       val width: Int, val height: Int, val gravity: Int) {

        class Builder {
            var cancelable = true
            var canceledOnTouchOutside = true
            var width = ViewGroup.LayoutParams.WRAP_CONTENT
            var height = ViewGroup.LayoutParams.WRAP_CONTENT
            var gravity = Gravity.CENTER

            fun build() = DialogParams(cancelable, canceledOnTouchOutside, width, height, gravity)
        }
    }
}
