/*
 * Carries the Application, an Int dialog style and an optional Callback as read-only values for a
 * dialog service. Instances come from the constructor or from the build DSL, which runs a lambda
 * on a fresh Builder and then calls its build().
 */
package com.didi.sdk.business.api.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig {

    val app: Application
    @DialogStyle
    val dialogStyle: Int
    val callback: Callback?

    constructor(app: Application, @DialogStyle dialogStyle: Int, callback: Callback?) {
        this.app = app
        this.dialogStyle = dialogStyle
        this.callback = callback
    }

    companion object {

        /**
         * 使用DSL 创建一个 DialogConfig
         *
         * @param block
         * @return [DialogConfig]
         */
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            val builder = Builder()
            block.invoke(builder)
            return builder.build()
        }
    }

    class Builder {
        /**
         * Has no default, so build() throws UninitializedPropertyAccessException unless app() was
         * called first.
         */
        private lateinit var app: Application;
        @DialogStyle
        private var dialogStyle: Int = DialogStyle.Companion.KF
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun dialogStyle(dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this;
        }

        fun build(): DialogConfig {
            return DialogConfig(app, dialogStyle, callback)
        }

    }

    /**
     * Stored only: nothing in this class calls these methods.
     */
    interface Callback {
        fun notifyDialogAction(params: Map<String, Any?>)


        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)
    }
}
