/*
 * Carries a dialog's text, styling and buttons as plain mutable fields, which callers fill in
 * before handing the object on.
 */
package com.didi.sdk.business.api;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs as the business modules describe them.
 */
public interface DialogServiceProvider {

    /** A dialog's title, its message (braced parts in the highlight color, as "#FA6528") and buttons. */
    class DialogInfo {
        public String title;
        public String content;
        public String highlightColor;
        /**
         * Unless changed, the message is centred, has no practical line cap, and the button list
         * starts empty rather than null.
         */
        public int contentGravity = Gravity.CENTER;
        public int contentMaxLineCount = Integer.MAX_VALUE;
        public List<DialogButtonInfo> buttons = new ArrayList<>();

        public static class DialogButtonInfo {
            public String text;
        }
    }
}
