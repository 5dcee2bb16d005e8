package com.didi.sdk.foundation.push.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.foundation.push.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final String VERSION_NAME = "armAll";
  public static final String PRODUCT = "kf";
  public static final String APP_CODE = "hh";
  public static final String FLAVOR_COMBINED = "kfArmAll";
}
