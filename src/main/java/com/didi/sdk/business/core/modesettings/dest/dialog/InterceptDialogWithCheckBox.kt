/*
 * Bottom-style dialog whose page content is set up by an outside callback, which gets the dialog
 * once its view exists. The base message view is always hidden, and the button container's top
 * margin is 34 dp or 0 dp by the message-shown flag.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

/**
 * 带CheckBox的弹窗
 */
class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo)
    : KfDialogFragment(dialogInfo) {

    /**
     * Must be set through setOnInterceptPageInitCallBack before the view is created, or
     * onViewCreatedImpl throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack){
        mOnInterceptPageInitcallback = callback
    }

    /**
     * 视图创建后交由回调完成页面初始化
     */
    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        msgViewShown: Boolean
    ): Boolean {
        // Returns false whatever the arguments, leaving the message view gone.
        msgView?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        (buttonContainer?.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.topMargin = resources.getDimensionPixelSize(
                if (msgViewShown) {
                    R.dimen._34_dp
                } else {
                    R.dimen._0_dp
                }
            )

            // Reassigning layoutParams makes the view apply the changed margin.
            buttonContainer?.layoutParams = it
        }
    }

    interface OnInterceptPageInitCallBack{
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

}
