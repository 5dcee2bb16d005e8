/*
 * Keeps the config set by init and posts short toasts through HandlerUtils.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

import com.didi.sdk.business.api.toast.ToastConfig;
import com.didi.sdk.tools.utils.HandlerUtils;

/**
 * Shows the app's toasts, on the main thread, with the app that init gave it.
 */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private volatile ToastConfig config;

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void init(ToastConfig config) {
        this.config = config;
    }

    /** An empty or null text shows nothing. */
    public void showToast(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        // The config is read when the posted task runs, not when showToast is called, so init has
        // to have run by that point.
        HandlerUtils.post(() -> Toast.makeText(config.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
