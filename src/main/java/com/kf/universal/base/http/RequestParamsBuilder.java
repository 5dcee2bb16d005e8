/*
 * build copies the base params into a new map, then turns the request body into a Gson JSON tree
 * and adds each top-level entry. A body entry overwrites a base param with the same key.
 */
package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a pay request's params: the base params, then each top-level field of the request body
 * (a nested value as its JSON).
 */
public class RequestParamsBuilder {

    private final Gson gson = new Gson();

    public Map<String, Object> build(Map<String, String> baseParams, Object requestBody) {
        Map<String, Object> params = new HashMap<>(baseParams);
        if (requestBody != null) {
            // getAsJsonObject throws IllegalStateException when the body serializes to something
            // other than an object, such as a string or a list.
            for (Map.Entry<String, JsonElement> e : gson.toJsonTree(requestBody).getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue();
                // A primitive becomes its text, so 5 becomes "5" and true becomes "true". An
                // object or array becomes its JSON text, such as {"a":1}.
                params.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }
}
