/*
 * start puts one shared delegate on each configured view. An accessibility click on any of them
 * sets a single process-wide flag, which isTriggered reads and which stays set until clear. The
 * delegate still forwards every action to the default handling, so the click itself goes through.
 */
package com.didi.sdk.tools.utils.accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Watches views for clicks made through an accessibility service (as click bots do) rather than
 * by touch, and remembers that one was seen until cleared.
 */
object AccessibilityCheatHelper {

    /**
     * The Builder defaults to no views, so starting with an unset builder watches nothing.
     */
    class Config private constructor(val views: List<View>) {
        class Builder {
            private var views: List<View> = emptyList()

            fun setViews(views: List<View>): Builder {
                this.views = views
                return this
            }

            fun build(): Config = Config(views)
        }
    }

    /**
     * Volatile, so a flag set on one thread is seen by readers on others.
     */
    @Volatile
    private var triggered = false

    private val delegate = object : View.AccessibilityDelegate() {
        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Only ACTION_CLICK counts; focus, scroll and other actions leave the flag alone.
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                triggered = true
            }
            return super.performAccessibilityAction(host, action, args)
        }
    }

    @JvmStatic
    fun start(config: Config) {
        config.views.forEach { it.accessibilityDelegate = delegate }
    }

    @JvmStatic
    fun isTriggered(): Boolean = triggered

    @JvmStatic
    fun clear() {
        triggered = false
    }
}
