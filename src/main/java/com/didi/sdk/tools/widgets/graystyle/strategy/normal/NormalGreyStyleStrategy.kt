/*
 * apply registers lifecycle callbacks, so every activity created afterwards passes through
 * hookActivity. Activities that already exist are untouched unless hookActivity is called on them
 * directly. The white list is read at hook time, so setWhitePage must come before the exempted
 * activities are created.
 */
package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy

/**
 * Greys a page by drawing its window through a zero-saturation colour filter; pages on the white
 * list keep their colours.
 */
class NormalGreyStyleStrategy : GreyStyleStrategy {

    private var whitePage: List<String> = emptyList()

    override fun setWhitePage(whitePage: List<String>) {
        this.whitePage = whitePage
    }

    override fun apply(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hookActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun hookActivity(activity: Activity) {
        // Matched against the fully qualified class name, so entries must name the exact class; a
        // subclass of a listed activity is still greyed.
        if (activity.javaClass.name in whitePage) return
        val paint = Paint().apply {
            // Saturation 0 maps each pixel to its grey luminance.
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        // A hardware layer drawn with this paint composites the whole decor view through the
        // filter. Every child is greyed without being changed itself.
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
