package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtil2 {

    /**
     * Creates a new Gson on every call. A null json string returns null rather than throwing.
     */
    public static <T> T fromJson2(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
