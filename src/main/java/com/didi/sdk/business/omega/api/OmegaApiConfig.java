/*
 * Compile-time constants that name the app, organization, package, build type and flavor for the
 * omega API module, fixed here to a non-debug build of version 1.
 */
package com.didi.sdk.business.omega.api;

  public final class OmegaApiConfig {
  public static final String APP_NAME = "kf";
  public static final String APP_CODE = "kf";
  public static final String ORG_CODE = "hh";
  public static final String PACKAGE_NAME = "com.didi.sdk.business.omega.api";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public static final String FLAVOR = "armAll";
  public static final String BUILD_TYPE = "release";
  /**
   * FULL_FLAVOR is APP_CODE followed by FLAVOR with a capital first letter: kf plus ArmAll.
   */
  public static final String FULL_FLAVOR = "kfArmAll";
}
