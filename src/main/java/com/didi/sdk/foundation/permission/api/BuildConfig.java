package com.didi.sdk.foundation.permission.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String PRODUCT = "kf";
  public static final String APP_CODE = "kf";
  public static final String BRAND_CODE = "hh";
  public static final String FLAVOR_COMBINED = "kfArmAll";
}
