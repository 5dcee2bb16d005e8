/*
 * Holds fixed build constants for the scheme package: name, debug off, release type.
 */
package com.didi.tools.performance.scheme;

public final class SchemeBuildInfo {
  public static final String packageName = "com.didi.tools.performance.scheme";

  public static final boolean debug = false;

  public static final String buildType = "release";
}
