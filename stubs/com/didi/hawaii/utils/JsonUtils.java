// Stand-in for the map engine's JSON helpers: absent keys read as null or 0.
package com.didi.hawaii.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static double getDouble(JSONObject json, String key) {
        return json.optDouble(key, 0);
    }
}
