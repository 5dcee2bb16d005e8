package com.didi.sdk.business.api.env;

/**
 * The app's settings, as a registered AppInfo hands them out.
 */
public interface AppSettings {
}
