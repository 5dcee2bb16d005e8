/*
 * Holds the Application handed in by the caller, created either directly or through a Builder;
 * build reads a lateinit field, so app must be set before it.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class  BroadOrderBusinessConfig constructor(app: Application){

    companion object{
        /**
         * Runs the block on a fresh Builder and builds it, so a block that never calls app makes
         * build throw UninitializedPropertyAccessException.
         */
        inline fun build(block: BroadOrderBusinessConfig.Builder.() -> Unit): BroadOrderBusinessConfig = Builder().apply(block).build()

    }

    val app: Application
    init {
        this.app = app
    }

    class Builder {

        private lateinit var app: Application

        /**
         * 实现module的Application对象
         */
        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }
}
