/*
 * Keeps at most one progress dialog. Showing a new one first dismisses the old one, and dismissing
 * drops the reference so the dialog, and through it the activity, is no longer held.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The one loading dialog the app shows over an activity while a request runs; the request's
 * callback dismisses it.
 */
public final class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    private Dialog dialog;

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(Activity activity) {
        dismissLoading();
        dialog = new Dialog(activity);
        // The back key and outside touches can't close it.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog is held, so it may be called again.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
