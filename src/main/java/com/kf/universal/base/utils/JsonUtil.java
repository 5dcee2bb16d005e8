/*
 * One shared Gson parses JSON into the given class.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to objects for the pay SDK.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** The object the JSON describes, or null when it can't be read as clazz. */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
