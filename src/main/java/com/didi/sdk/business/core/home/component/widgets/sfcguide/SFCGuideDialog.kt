/*
 * Shows a full-screen guide dialog that cannot be cancelled by back press or outside touch, so its
 * close view is the way this class closes it. The companion show builds the dialog around a
 * listener and hands it to DialogManager with the current activity's fragment manager.
 * onCreateView applies the window and layout settings, wires the close click and returns the
 * binding's root.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.WindowUtil
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

/**
 * The listener defaults to null so that the framework can recreate the dialog with its
 * no-argument constructor; a recreated dialog only closes.
 */
class SFCGuideDialog(private val listener: OnOperateListener? = null) : SimpleBaseDialogFragment() {
    /**
     * Inflated once per instance from the application context rather than from onCreateView's
     * inflater, so every onCreateView call returns this same view tree.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        WindowUtil.setWindowBackground(dialog?.window, R.color.transparent, true)
        applyParams(SimpleBaseDialogFragment.DialogParams.Builder().apply {
            cancelable = false
            canceledOnTouchOutside = false
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = 2
        }.build())
        adaptTopOffset()
    }

    // Moves the content down when it is laid out above the bottom of the status bar.
    private fun adaptTopOffset() {
        // Posting defers the check until after layout, so getLocationOnScreen reports the
        // content's real position.
        binding.contentLayout.post {
            val location = IntArray(2)
            binding.contentLayout.getLocationOnScreen(location)
            val y = location.getOrNull(1)
            if (y != null && y < statusBarHeight()) {
                // The top margin is set to the gap and replaces any earlier top margin. For
                // example, a 60 px status bar and y of 20 give a topMargin of 40.
                binding.contentLayout.layoutParams = (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { this.topMargin = statusBarHeight() - y }
            }
        }
    }

    private fun initListener() {
        // The listener runs before dismiss.
        binding.closeView.setOnClickListener { listener?.onClickIKnown();dismiss() }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(listener: OnOperateListener) {
            // This is null when the current activity is not a FragmentActivity. A null fragment
            // manager is then passed on to DialogManager unchanged.
            val activity = ActivityLifecycleManager.getInstance().currentActivity as? FragmentActivity
            val dialog = SFCGuideDialog(listener)
            DialogManager.instance.show(activity?.supportFragmentManager, dialog, 0)
        }
    }
}
