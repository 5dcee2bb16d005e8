package com.unionpay.tsmservice.mi.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request's params, carried as a JSON object string; subclasses read their fields from it.
 */
public class RequestParams {

    private final String jsonString;

    public RequestParams(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return jsonString;
    }

    /** The string under key; null when it is absent or the params are no JSON object. */
    protected String value(String key) {
        if (jsonString == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            return json.has(key) ? json.getString(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
