/*
 * An immutable request built in steps: Builder gathers a url and parameters, and build() snapshots
 * them, so a builder can keep changing or build again without touching requests it already built.
 */
package com.didi.sdk.foundation.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the url (relative to the client's base URL) and its params.
 */
public final class NetRequest {

    private final String url;
    private final Map<String, Object> params;

    private NetRequest(Builder builder) {
        url = builder.url;
        // A copy wrapped read-only that keeps insertion order; later put calls on the builder
        // don't show through.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static final class Builder {
        private String url = "";
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder param(String key, Object value) {
            // A repeated key replaces the value but keeps its first position, as LinkedHashMap
            // does.
            params.put(key, value);
            return this;
        }

        public Builder params(Map<String, ?> params) {
            this.params.putAll(params);
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
