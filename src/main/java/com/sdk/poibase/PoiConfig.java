/*
 * Compile-time build constants for this library; as static final primitives and strings they are
 * inlined into callers, so a change needs dependents recompiled. DEBUG and ENABLE_LOG are both
 * false here.
 */
package com.sdk.poibase;

/**
 * 构建配置常量
 */
public final class PoiConfig {
    public static final int VERSION_CODE = 1;
    public static final String LIBRARY_PACKAGE_NAME = "com.sdk.poibase";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "5.0.0";
    /** 是否是 Debug 模式*/
    public static final boolean DEBUG = false;
    /** 是否开启 Log*/
    public static final boolean ENABLE_LOG = false;

    /** 内部测试环境 URL*/
    public static final String DEV_SERVER_URL = "http://203.0.113.40:8095";
    /** 服务端 URL*/
    public static final String SERVER_URL = "https://poi.map.example";
}
