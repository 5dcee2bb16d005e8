// Stand-in for the base utils' text helpers.
package com.didi.sdk.util;

public final class TextUtil {

    private TextUtil() {
    }

    /** Null or "" is empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
