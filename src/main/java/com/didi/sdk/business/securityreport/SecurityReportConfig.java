/*
 * Compile-time constants that name the app, organization, package and flavor for the security
 * report module, with debugging off and no version fields.
 */
package com.didi.sdk.business.securityreport;

  public final class SecurityReportConfig {
  public static final String APP_NAME = "kf";
  public static final String APP_CODE = "kf";
  public static final String ORG_CODE = "hh";
  public static final String PACKAGE_NAME = "com.didi.sdk.business.securityreport";
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "armAll";
  public static final String BUILD_TYPE = "release";
  /**
   * FULL_FLAVOR is APP_CODE plus the capitalized FLAVOR.
   */
  public static final String FULL_FLAVOR = "kfArmAll";
}
