package com.didi.sdk.business.api.message;

/**
 * Hears the push channel start.
 */
public interface OnStartPushListener {
}
