/*
 * Wraps one private SharedPreferences file per name, cached in a static map so repeated lookups of
 * the same name share one wrapper. Each put, remove and clear applies its own editor, so the
 * change is visible to reads at once and reaches the file asynchronously. Reads go straight to the
 * preferences and return the caller's default when the key is missing.
 */
package com.daltelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelor.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * A named SharedPreferences file (one instance per name).
 */
public class SPUtils {

    /**
     * Name-to-wrapper cache, touched only inside the synchronized getInstance because HashMap is
     * not thread-safe.
     */
    private static final Map<String, SPUtils> instances = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Uses the application instance, so BaseApplication must already exist when the first
        // wrapper is made.
        sp = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking for a new name at once get the same wrapper.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = instances.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            instances.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
