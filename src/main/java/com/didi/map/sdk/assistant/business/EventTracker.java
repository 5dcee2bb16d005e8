/*
 * Collects an event name and its parameters in a builder, then passes both to OmegaSDK.trackEvent
 * when track() is called.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：埋点上报<br>
 * 使用：请使用EventBuilder进行统一管理
 */
public class EventTracker {

    private EventTracker() {
    }

    public static EventBuilder newBuilder(String eventName) {
        return new EventBuilder(eventName);
    }

    /**
     * 功能：埋点管理<br>
     * 使用：1、集中管理；2、put
     */
    public static class EventBuilder {

        private final String eventName;
        /**
         * A HashMap keeps only the last value put under a repeated key.
         */
        private final Map<String, Object> params = new HashMap<>();

        private EventBuilder(String eventName) {
            this.eventName = eventName;
        }

        public EventBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void track() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }
}
