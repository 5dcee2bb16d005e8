/*
 * Turns a JSON string into an object of the given class through Gson, with no shared setup.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Creates a new Gson on every call. A null json string returns null rather than throwing.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
