package com.didi.sdk.business.api;

/**
 * Dialogs as the business modules describe them.
 */
public interface DialogServiceProvider {

    class DialogInfo {

        public static class DialogButtonInfo {
        }
    }
}
