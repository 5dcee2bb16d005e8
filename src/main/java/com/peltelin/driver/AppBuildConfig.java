/*
 * Holds fixed release-build constants: debug off, build type release, and this package's
 * application id.
 */
package com.peltelin.driver;

public final class AppBuildConfig {

    /** 是否为 debug 构建 */
    public static final boolean DEBUG = false;
    /** 应用包名 */
    public static final String APPLICATION_ID = "com.peltelin.driver";
    /**
     * 当前构建类型
     */
    public static final String BUILD_TYPE = "release";
}
