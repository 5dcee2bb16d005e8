/*
 * Keeps a request's JSON string as given and parses it once at construction. Subclasses read
 * fields through value, which works on the parsed object and does not throw on bad input.
 */
package com.unionpay.tsmservice.mi.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request's params, carried as a JSON object string; subclasses read their fields from it.
 */
public class RequestParams {

    private final String jsonString;
    /** jsonString parsed once; null when it is null or no JSON object. */
    private final JSONObject json;

    public RequestParams(String jsonString) {
        this.jsonString = jsonString;
        this.json = parse(jsonString);
    }

    private static JSONObject parse(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            // Text that is not a JSON object, such as "[1]" or "abc", throws JSONException here
            // and leaves json null.
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getJsonString() {
        return jsonString;
    }

    /** The string under key; null when it is absent or the params are no JSON object. */
    protected String value(String key) {
        // optString turns a non-string value into text, so {"a":5} gives "5" for key a.
        return json != null && json.has(key) ? json.optString(key) : null;
    }
}
