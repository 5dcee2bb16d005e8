package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.WebView

/**
 * Implementations return the library's own WebView type, not android.webkit.WebView.
 */
interface WebViewFactory {
    /**
     * Creates a new instance of a webview.
     *
     * @param context The context to use.
     */
    fun createWebView(context: Context): WebView
}
