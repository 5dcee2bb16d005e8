/*
 * Groups three package-private helpers. SpStore wraps one private preferences file. TraceLogger
 * writes to the platform log at info or error level. JsonCodec serializes maps with one shared
 * Gson.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The scheme flow's helpers: its preferences, its log and its JSON.
 */
final class SchemeTools {

    private SchemeTools() {
    }

    /** The upload settings that SchemeHandler writes and LaunchTimeUploader reads. */
    static final class SpStore {
        private final SharedPreferences preferences;

        private SpStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        static SpStore from(Context context) {
            // Every SpStore opens the same named file, so a value written through one is read by
            // the others.
            return new SpStore(context.getSharedPreferences("launch_time_upload", Context.MODE_PRIVATE));
        }

        boolean get(String key, boolean def) {
            // A key stored under another type makes this getter throw ClassCastException.
            return preferences.getBoolean(key, def);
        }

        String get(String key, String def) {
            return preferences.getString(key, def);
        }

        void put(String key, String value) {
            // apply commits to memory at once and to disk in the background, so a get straight
            // after sees the value.
            preferences.edit().putString(key, value).apply();
        }

        void put(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    static final class TraceLogger {
        /**
         * One shared instance, which holds no state.
         */
        private static final TraceLogger LOGGER = new TraceLogger();

        static TraceLogger getLogger() {
            return LOGGER;
        }

        void log(String tag, String msg) {
            Log.i(tag, msg);
        }

        void error(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    static final class JsonCodec {
        /**
         * Gson is thread-safe, so one instance serves all callers.
         */
        private static final Gson GSON = new Gson();

        static String toJson(Map<String, Object> map) {
            // A null map becomes the text "null".
            return GSON.toJson(map);
        }
    }
}
