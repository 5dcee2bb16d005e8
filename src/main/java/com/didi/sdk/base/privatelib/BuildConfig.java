package com.didi.sdk.base.privatelib;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.didi.sdk.base.privatelib";
    public static final String BUILD_FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_REVISION = "";
    public static final int NO_VALUE = -1;
}
