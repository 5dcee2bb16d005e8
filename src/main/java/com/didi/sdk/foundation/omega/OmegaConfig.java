/*
 * Holds fixed build constants for the omega module, such as its package name, flavor, version,
 * build type and app key; all fields are public static final with no behavior.
 */
package com.didi.sdk.foundation.omega;

public final class OmegaConfig {

    public static final String packageName = "com.didi.sdk.foundation.omega";

    public static final String flavor = "armAll";
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
    public static final String buildType = "release";
    public static final String fullFlavor = "kfArmAll";
    public static final String appCode = "kf";
    public static final String appKey = "kf";
    public static final String tag = "hh";
    public static final boolean isDebug = false;
}
