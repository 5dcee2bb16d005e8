/*
 * Sets up the shared ToastHelper singleton with the application and the KF toast style through a
 * ToastConfig builder.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.toast.ToastConfig
import com.didi.sdk.business.api.toast.ToastStyle

/**
 * Toast 系统初始化器
 * 用于配置和初始化 Toast 提示框组件
 */
object ToastInitHelper {

    private const val TAG = "ToastInitHelper"

    /**
     * Builds a single ToastConfig and hands it to ToastHelper.getInstance().init; returns nothing.
     */
    @JvmStatic
    fun init(app: Application) {
        // 初始化 Toast Helper
        ToastHelper.getInstance().init(
            ToastConfig.Builder()
                .app(app)
                .toastStyle(ToastStyle.KF)
                .build()
        )
    }
}
