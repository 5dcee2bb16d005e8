/*
 * Build metadata for the business_protocol module, exposed as public static final constants.
 * Because Java inlines such constants into the classes that read them, those readers keep the old
 * values until they are recompiled.
 */
package com.didi.safety.god.business_protocol;

public final class BusinessProtocolSdkInfo {

    /**
     * 构建版本号
     */
    public final static String buildVersion = "";

    /**
     * 版本号
     */
    public final static int versionCode = -1;

    /**
     * 版本名
     */
    public final static String versionName = "2.0.8.22.4";

    /**
     * 该版本是否可调试
     */
    public final static boolean debuggable = false;

    /**
     * 构建类型
     */
    public final static String buildType = "release";

    /**
     * sdk 品牌
     */
    public final static String sdkBrand = "";

    /**
     * sdk 包名
     */
    public final static String packageName = "com.didi.safety.god.business_protocol";

    /**
     * sdk 包名
     *
     * @deprecated use {@link #packageName}
     */
    @Deprecated
    public final static String legacyPackageName = "com.didi.safety.god.business_protocol";

}
