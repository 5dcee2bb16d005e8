/*
 * Hands out Storage objects that read and write typed values in the private shared-preferences
 * file named when they were made. A Storage keeps only the name and looks the file up on each
 * call, so two stores with the same name see the same data. Writes use apply, which changes the
 * in-memory values at once and writes to disk later, so a get right after a put sees the new
 * value.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;

/**
 * Named key-value stores that outlive the process, each kept in the app's shared preferences.
 */
public final class KVStorageServiceProviderFactory {

    public static final class Storage {

        private final String name;

        /**
         * Package-private, so stores come only from getStorage.
         */
        Storage(String name) {
            this.name = name;
        }

        /** Found on each call, so a store that a long-lived object keeps follows the app's context. */
        private SharedPreferences prefs() {
            return AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        /**
         * def comes back when the key is missing; a key stored with another type makes
         * SharedPreferences throw ClassCastException.
         */
        public boolean getBoolean(String key, boolean def) {
            return prefs().getBoolean(key, def);
        }

        public void putBoolean(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }

        public int getInt(String key, int def) {
            return prefs().getInt(key, def);
        }

        public void putInt(String key, int value) {
            prefs().edit().putInt(key, value).apply();
        }

        public long getLong(String key, long def) {
            return prefs().getLong(key, def);
        }

        public void putLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }

        public String getString(String key, String def) {
            return prefs().getString(key, def);
        }

        public void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }

    private static final KVStorageServiceProviderFactory INSTANCE = new KVStorageServiceProviderFactory();

    private KVStorageServiceProviderFactory() {
    }

    public static KVStorageServiceProviderFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a new Storage on every call, and nothing is read until its first get or put.
     */
    public Storage getStorage(String name) {
        return new Storage(name);
    }
}
