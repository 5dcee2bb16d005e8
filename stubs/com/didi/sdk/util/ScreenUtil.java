// Stand-in for the base screen utility.
package com.didi.sdk.util;

import android.content.Context;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
