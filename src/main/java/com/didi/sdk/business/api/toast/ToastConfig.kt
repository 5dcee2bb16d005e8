/*
 * Pairs an Application with an integer toast style, assembled by running a configuration block on
 * a fresh Builder and then calling its build().
 */
package com.didi.sdk.business.api.toast

import android.app.Application

class ToastConfig(val app:Application,val toastStyle: Int) {
    companion object{

        inline fun build(block:Builder.()->Unit):ToastConfig{
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder(){
        /**
         * build() throws if app() was never called, since this lateinit stays unset.
         */
        private lateinit var app:Application
        private @ToastStyle var toastStyle:Int = ToastStyle.KF

        fun app(app: Application):Builder{
            this.app = app
            return this
        }

        fun toastStyle(toastStyle: Int):Builder{
            this.toastStyle = toastStyle
            return this
        }

        fun build():ToastConfig{
            return ToastConfig(app,toastStyle)
        }
    }

}
