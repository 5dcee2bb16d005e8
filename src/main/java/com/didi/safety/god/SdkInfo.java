package com.didi.safety.god;

/**
 * Compile-time constants. Java copies them into every class that reads them, so a changed value
 * shows up only after those classes are rebuilt.
 */
public final class SdkInfo {

    /**
     * 构建版本号
     */
    public final static String buildVersion = "5.1.49.41";

    /**
     * 版本号
     */
    public final static int versionCode = 1;

    /**
     * 版本名
     */
    public final static String versionName = "5.1.49.41";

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
    public final static String sdkBrand = "didi";

    /**
     * sdk 包名
     */
    public final static String packageName = "com.didi.safety.god";

    /**
     * sdk 包名
     *
     * @deprecated use {@link #packageName}
     */
    @Deprecated
    public final static String legacyPackageName = "com.didi.safety.god";

}
