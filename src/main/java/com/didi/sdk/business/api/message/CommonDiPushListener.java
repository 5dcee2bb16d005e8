package com.didi.sdk.business.api.message;

/**
 * Hears the push channel's common messages.
 */
public interface CommonDiPushListener {
}
