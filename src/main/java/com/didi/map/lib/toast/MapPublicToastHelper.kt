/*
 * Shows a custom toast with an icon and a message, centred on screen. Every public entry point
 * picks an icon drawable and a duration, then funnels into one of two private builders.
 * `showToast` and `showCompleteContentToast` differ only in the layout they inflate. Each builder
 * wraps view inflation and `Toast` creation in a `Runnable`, which runs at once on the main thread
 * or is posted to the shared main-looper handler. Resource-id overloads resolve the text on the
 * caller's thread first, and nullable-string overloads return silently on null.
 */
package com.didi.map.lib.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R

/**
 *  地图公用Toast提示弹框
 */
object MapPublicToastHelper {

    /**
     * These values equal `Toast.LENGTH_SHORT` (0) and `Toast.LENGTH_LONG` (1) and are written
     * straight into `toast.duration`, so callers of the `dur` overloads may pass either these or
     * the framework constants.
     */
    private const val LENGTH_SHORT = 0
    private const val LENGTH_LONG = 1

    /**
     * Created once, when the object is first used, and bound to the main looper. It is the only
     * shared state, and callers on other threads use it to reach the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Builds and shows a toast from the small toast layout, centred with zero x/y offsets. The
     * `Runnable` captures `context`, `text` and `imgId`, so when it is posted they are used later,
     * not at call time.
     */
    private fun showToast(context: Context, text: CharSequence, imgId: Int, duration: Int) {
        val layoutParams = ToastLayoutParams(
            R.layout.didimap_common_toast_driver_entrace,
            Gravity.CENTER, 0, 0
        )
        val runnable = object : Runnable {
            override fun run() {
                // Inflates with a null parent, so the view gets no parent layout params and is
                // handed to the toast as its custom view.
                val view = LayoutInflater.from(context).inflate(
                    layoutParams.layoutId, null
                )
                val img = view.findViewById<ImageView>(R.id.icon)
                // The icon is optional: a layout without `R.id.icon` just shows text. The message
                // view, in contrast, must exist in the layout.
                if (img != null) {
                    img.setImageResource(imgId)
                }
                val txt = view.findViewById<TextView>(R.id.message)
                txt.text = text
                // A new `Toast` is made on every call and no earlier toast is cancelled, so rapid
                // calls line up one after another.
                val toast = Toast(context)
                toast.duration = duration
                toast.view = view
                toast.setGravity(
                    layoutParams.gravity,
                    layoutParams.xOffset,
                    layoutParams.yOffset
                )
                toast.show()
            }
        }
        // On the main thread the toast is shown before this method returns. From any other thread
        // it is queued on the handler, and the call returns immediately.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    /**
     * Same flow as `showToast`, but inflates the complete-content layout. The two layouts must
     * both define `R.id.message`.
     */
    private fun showCompleteContentToast(
        context: Context,
        text: CharSequence, imgId: Int, duration: Int
    ) {
        val layoutParams = ToastLayoutParams(
            R.layout.didimap_common_complete_content_toast_driver_entrace,
            Gravity.CENTER, 0, 0
        )
        val runnable = object : Runnable {
            override fun run() {
                val view = LayoutInflater.from(context).inflate(
                    layoutParams.layoutId, null
                )
                val img = view.findViewById<ImageView>(R.id.icon)
                if (img != null) {
                    img.setImageResource(imgId)
                }
                val txt = view.findViewById<TextView>(R.id.message)
                txt.text = text
                val toast = Toast(context)
                toast.duration = duration
                toast.view = view
                toast.setGravity(
                    layoutParams.gravity,
                    layoutParams.xOffset,
                    layoutParams.yOffset
                )
                toast.show()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }


    /**
     * 警告类型的弹框
     * @param context
     * @param msg  弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showWaring(context: Context, msg: String, dur: Int) {
        // `dur` is passed through unchanged, so only 0 (short) or 1 (long) give the standard
        // durations.
        showToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_waring, dur
        );
    }

    /**
     * 警告类型的弹框,短时间展示
     * @param context
     * @param msg 弹框显示文案
     */
    @JvmStatic
    fun showShortWaring(context: Context, msg: String?) {
        // A null message shows nothing and raises no error; the same null guard appears on every
        // nullable-string overload.
        if (msg == null) return
        showWaring(context, msg, LENGTH_SHORT);
    }

    /**
     * 警告类型的弹框,长时间展示
     * @param context
     * @param msg 弹框显示文案
     */
    @JvmStatic
    fun showLongWaring(context: Context, msg: String?) {
        if (msg == null) return
        showWaring(context, msg, LENGTH_LONG);
    }

    /**
     * 警告类型的弹框,短时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showShortWaring(context: Context, msgId: Int) {
        // `getString` runs on the caller's thread before any thread switch. An unknown id throws
        // `Resources.NotFoundException` here, before any toast is built.
        val msg = context.getResources().getString(msgId);
        showWaring(context, msg, LENGTH_SHORT);
    }

    /**
     * 警告类型的弹框,长时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showLongWaring(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showWaring(context, msg, LENGTH_LONG);
    }

    /**
     * 消息类型的弹框
     * @param context
     * @param msg  弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showInfo(context: Context, msg: String, dur: Int) {
        showToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_info, dur
        );
    }

    /**
     * 消息类型的弹框,短时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showShortInfo(context: Context, msg: String?) {
        if (msg == null) return
        showInfo(context, msg, LENGTH_SHORT);
    }

    /**
     * 消息类型的弹框，长时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showLongInfo(context: Context, msg: String?) {
        if (msg == null) return
        showInfo(context, msg, LENGTH_LONG);
    }

    /**
     * 消息类型的弹框,短时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showShortInfo(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showInfo(context, msg, LENGTH_SHORT);
    }


    /**
     * 消息类型的弹框,长时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showLongInfo(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showInfo(context, msg, LENGTH_LONG);
    }

    /**
     * 信息完成
     * @param context
     * @param msg 弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showCompleteContent(context: Context, msg: String, dur: Int) {
        // Uses the info icon, but with the complete-content layout rather than the default one.
        showCompleteContentToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_info, dur
        );
    }

    /**
     * 错误类型的弹框
     * @param context
     * @param msg  弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showError(context: Context, msg: String, dur: Int) {
        showToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_error, dur
        );
    }

    /**
     * 完成类型的弹框,短时间展示
     * @param context
     * @param msg 弹框显示文案
     */
    @JvmStatic
    fun showShortCompleteInfo(context: Context, msg: String?) {
        if (msg == null) return
        // Despite the "complete" name, this takes the complete-content path with the info icon,
        // not `showCompleted` with the complete icon.
        showCompleteContent(context, msg, LENGTH_SHORT);
    }

    /**
     * 错误类型的弹框,短时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showShortError(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showError(context, msg, LENGTH_SHORT);
    }

    /**
     * 错误类型的弹框,短时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showShortError(context: Context, msg: String?) {
        if (msg == null) return
        showError(context, msg, LENGTH_SHORT);
    }

    /**
     * 错误类型的弹框,长时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showLongError(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showError(context, msg, LENGTH_LONG);
    }


    /**
     * 错误类型的弹框,长时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showLongError(context: Context, msg: String?) {
        if (msg == null) return
        showError(context, msg, LENGTH_LONG);
    }


    /**
     * 完成类型的弹框
     * @param context
     * @param msg  弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showCompleted(context: Context, msg: String, dur: Int) {
        // The complete icon with the default layout; every completed overload ends here.
        showToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_complete, dur
        );
    }

    /**
     * 完成类型的弹框,短时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showShortCompleted(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showCompleted(context, msg, LENGTH_SHORT);
    }

    /**
     * 完成类型的弹框,长时间展示
     * @param context
     * @param msgId 弹框显示文案对应的资源id
     */
    @JvmStatic
    fun showLongCompleted(context: Context, msgId: Int) {
        val msg = context.getResources().getString(msgId);
        showCompleted(context, msg, LENGTH_LONG);
    }

    /**
     * 完成类型的弹框,短时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showShortCompleted(context: Context, msg: String?) {
        if (msg == null) return
        showCompleted(context, msg, LENGTH_SHORT);
    }

    /**
     * 完成类型的弹框,长时间展示
     * @param context
     * @param msg  弹框显示文案
     */
    @JvmStatic
    fun showLongCompleted(context: Context, msg: String?) {
        if (msg == null) return
        showCompleted(context, msg, LENGTH_LONG);
    }


    /**
     * 读取中类型的弹框
     * @param context
     * @param msg  弹框显示文案
     * @param dur 弹框展示时间长度，长/短
     */
    @JvmStatic
    fun showLoading(context: Context, msg: String, dur: Int) {
        // The loading icon is reachable only through these three methods, because `IconType` has
        // no loading entry.
        showToast(
            context, msg,
            R.drawable.didimap_common_pub_toast_icon_loading, dur
        );
    }

    /**
     * 读取中类型的弹框,长时间展示
     * @param context
     * @param msg 弹框显示文案
     */
    @JvmStatic
    fun showLongLoading(context: Context, msg: String) {
        // Unlike the other short/long helpers, this takes a non-null `String`, so there is no null
        // guard.
        showLoading(context, msg, LENGTH_LONG);
    }

    /**
     * 读取中类型的弹框,短时间展示
     * @param context
     * @param msg 弹框显示文案
     */
    @JvmStatic
    fun showShortLoading(context: Context, msg: String) {
        showLoading(context, msg, LENGTH_SHORT);
    }


    /**
     * Shows any drawable with any string resource, skipping the fixed icon choices above.
     */
    @JvmStatic
    fun show(context: Context, imgId: Int, msgId: Int, duration: Int) {
        // `getText` keeps styled spans from the resource, whereas the other id overloads use
        // `getString` and pass plain text.
        val msg = context.getResources().getText(msgId);
        showToast(context, msg, imgId, duration);
    }

    /**
     * Raw icon and raw text. `duration` goes to the toast unchanged.
     */
    @JvmStatic
    fun show(context: Context, imgId: Int, msg: String, duration: Int) {
        showToast(context, msg, imgId, duration);
    }

    /**
     * Maps an `IconType` to the matching fixed-icon method. For example, `COMPLETE` with duration
     * 1 calls `showCompleted` and shows a long toast with the complete icon.
     */
    @JvmStatic
    fun show(context: Context, icon: IconType, msg: String, duration: Int) {
        // All four enum values are handled, so the empty `else` branch never runs for the values
        // defined here.
        when (icon) {
            IconType.INFO -> showInfo(context, msg, duration)
            IconType.WARING -> showWaring(context, msg, duration)
            IconType.ERROR -> showError(context, msg, duration)
            IconType.COMPLETE -> showCompleted(context, msg, duration)
            else -> {}
        }
    }

    /**
     * Selects among the four fixed icons for the `IconType` overload of `show`. Its order matters
     * to no code shown here.
     */
    enum class IconType {
        INFO, WARING, COMPLETE, ERROR
    }
}
