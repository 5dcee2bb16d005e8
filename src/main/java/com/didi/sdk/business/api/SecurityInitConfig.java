/*
 * An immutable value passed to SecurityReport.init: the application and the release flag are fixed
 * in the constructor and have no setters.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What the security SDK starts with: the app, and whether it runs as a release build.
 */
public final class SecurityInitConfig {

    private final Application application;
    private final boolean release;

    public SecurityInitConfig(Application application, boolean release) {
        this.application = application;
        this.release = release;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isRelease() {
        return release;
    }
}
