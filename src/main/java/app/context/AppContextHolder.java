/*
 * Holds one application-wide Context in a static field for later lookup.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

    private static Context context;

    public static void setContext(Context context) {
        // A null argument throws here, and getContext returns null until this has run once.
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return AppContextHolder.context;
    }
}
