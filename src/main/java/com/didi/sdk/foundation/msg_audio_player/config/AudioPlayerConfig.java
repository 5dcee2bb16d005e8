/*
 * Holds fixed build constants for the audio player module, such as its API package, flavor,
 * version, build type and app key; every field is public static final and there is no logic.
 */
package com.didi.sdk.foundation.msg_audio_player.config;

public final class AudioPlayerConfig {

    public static final String apiPackage = "com.didi.sdk.foundation.msg_audio_player.api";

    public static final String flavor = "armAll";
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
    public static final String buildType = "release";
    public static final String fullFlavor = "kfArmAll";
    public static final String appCode = "kf";
    public static final String appKey = "kf";
    public static final String tag = "hh";
    public static final boolean isDebug = false;
}
