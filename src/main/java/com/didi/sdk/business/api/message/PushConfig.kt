/*
 * Holds push settings: the Application, a host string, a kick-off error flag and an optional
 * callback. The companion's build runs a configuration block on a fresh Builder and then calls its
 * build, and the Builder's setters return the same builder so calls can chain.
 */
package com.didi.sdk.business.api.message

import android.app.Application

class PushConfig(val app: Application,
                 val pushHost: String,
                 val needHandleKickOffError: Boolean,
                 val callback: Callback?) {

    companion object {
        /**
         * The block runs with the Builder as receiver, so it must call app(...) or the final build
         * throws.
         */
        fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * Reading this before app(...) is called throws UninitializedPropertyAccessException
         * inside build().
         */
        private lateinit var app: Application
        /**
         * If their setters are never called, the host stays empty and the flag stays false.
         */
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        /**
         * The parameter is non-null, so a set callback cannot be cleared back to null through this
         * builder.
         */
        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app = app, pushHost = pushHost, needHandleKickOffError = needHandleKickOffError, callback = callback)
        }
    }

    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String
        fun getPushConnectingTitle(): String
        fun getPushDisconnectedTitle(): String
    }
}
