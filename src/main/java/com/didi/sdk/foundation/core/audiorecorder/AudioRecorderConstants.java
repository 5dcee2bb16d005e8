/*
 * Compile-time build metadata for this module: identifiers, flavor, build type, channel, debug
 * flag and package name. Unlike the other modules' constants it declares no version fields.
 */
package com.didi.sdk.foundation.core.audiorecorder;

public final class AudioRecorderConstants {
  public static final String APP_ID = "kf";

  public static final String BUILD_FLAVOR = "armAll";

  public static final String BUILD_TYPE = "release";

  public static final String CHANNEL = "hh";

  public static final boolean DEBUG = false;

  public static final String FULL_BUILD_FLAVOR = "kfArmAll";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.core.audiorecorder";

  public static final String PRODUCT_CODE = "kf";
}
