// Stand-in for the navigation SDK's event builder: report() sends the event to the analytics SDK.
package com.didi.nav.sdk.common.utils;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public final class TrackEvent {

    private final String name;
    private final Map<String, Object> params = new HashMap<>();

    private TrackEvent(String name) {
        this.name = name;
    }

    public static TrackEvent create(String name) {
        return new TrackEvent(name);
    }

    public TrackEvent add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void report() {
        OmegaSDK.trackEvent(name, params);
    }
}
