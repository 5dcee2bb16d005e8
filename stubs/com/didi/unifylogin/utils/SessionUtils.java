// Stand-in for the login SDK's session helper: clearing the session logs out.
package com.didi.unifylogin.utils;

import com.didi.unifylogin.store.LoginStore;

public final class SessionUtils {

    private SessionUtils() {
    }

    public static void clear() {
        LoginStore.getInstance().logout();
    }
}
