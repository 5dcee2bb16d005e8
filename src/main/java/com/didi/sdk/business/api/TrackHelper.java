/*
 * Keeps a concurrent map of global params and a volatile config set by init. trackEvent merges the
 * globals with an event's own params and hands the result to the analytics SDK.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the app's events to the analytics SDK, each with the global params added.
 */
public final class TrackHelper {

    private static final TrackHelper INSTANCE = new TrackHelper();

    private final Map<String, Object> globalParams = new ConcurrentHashMap<>();
    private volatile TrackConfig config;

    private TrackHelper() {
    }

    public static TrackHelper getInstance() {
        return INSTANCE;
    }

    public void init(TrackConfig config) {
        this.config = config;
    }

    public TrackConfig getConfig() {
        return config;
    }

    public void addGlobalParam(String key, Object value) {
        // ConcurrentHashMap rejects a null key or value with NullPointerException, and a repeated
        // key replaces the earlier value.
        globalParams.put(key, value);
    }

    /** An event's own params win over a global param of the same name. */
    public void trackEvent(String eventId, Map<String, ?> params) {
        // For example, globals {city=1} with params {city=2, x=3} send {city=2, x=3}. params must
        // not be null.
        Map<String, Object> all = new HashMap<>(globalParams);
        all.putAll(params);
        OmegaSDK.trackEvent(eventId, all);
    }
}
