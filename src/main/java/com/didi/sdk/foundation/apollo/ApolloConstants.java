/*
 * Compile-time build metadata for this module: identifiers, flavor, build type, channel, debug
 * flag, package name and version name and code. Being static final strings and primitives, they
 * are inlined where referenced.
 */
package com.didi.sdk.foundation.apollo;

public final class ApolloConstants {
  public static final String APP_ID = "kf";

  public static final String BUILD_FLAVOR = "armAll";

  public static final String BUILD_TYPE = "release";

  public static final String CHANNEL = "hh";

  public static final boolean DEBUG = false;

  public static final String FULL_BUILD_FLAVOR = "kfArmAll";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.apollo";

  public static final String PRODUCT_CODE = "kf";

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;
}
