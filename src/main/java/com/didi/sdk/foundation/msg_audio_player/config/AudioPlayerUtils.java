/*
 * Defines a class that cannot be instantiated, with only a private constructor and no members.
 */
package com.didi.sdk.foundation.msg_audio_player.config;

public final class AudioPlayerUtils {
    private AudioPlayerUtils() {
    }
}
