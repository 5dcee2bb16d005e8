package com.didi.sec.algo;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sec.algo";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int LIBRARY_VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR = "";
}
