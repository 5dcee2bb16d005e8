/*
 * Holds fixed build constants: package name, debug switched off, release build type.
 */
package com.didi.tools.performance;

public final class AppBuildInfo {
  public static final String packageName = "com.didi.tools.performance";

  public static final boolean debug = false;

  public static final String buildType = "release";
}
