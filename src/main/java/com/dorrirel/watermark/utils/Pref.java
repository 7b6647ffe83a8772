/*
 * Wraps the private SharedPreferences file "info" in a lazily created singleton with typed getters
 * and setters. Getters return the given or built-in default when a key is absent, and every setter
 * commits with apply. getUuid creates a random UUID on first use and stores it, so later calls
 * return the same value.
 */
package com.dorrirel.watermark.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 数据缓存
 */
public class Pref {
    /**
     * Built from the context of the first getInstance call, and later contexts are ignored; it is
     * not synchronized.
     */
    public static Pref instance;
    public SharedPreferences prefs;
    public static final String prefName = "info";

    public Pref(Context context) {
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static Pref getInstance(Context context) {
        if (instance == null) {
            instance = new Pref(context);
        }
        return instance;
    }

    public String getString(String name) {
        // Returns null when the key is absent.
        return prefs.getString(name, null);
    }

    public String getStringOrDefault(String name, String def) {
        return prefs.getString(name, def);
    }

    public void putString(String name, String val) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(name, val);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure; each setter below follows the same pattern.
        ed.apply();
    }

    public void putLong(String name, long val) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(name, val);
        ed.apply();
    }

    public int getInt(String name) {
        // A missing key reads as 0 and cannot be told apart from a stored 0.
        return prefs.getInt(name, 0);
    }

    public void putInt(String name, int val) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt(name, val);
        ed.apply();
    }

    public long getLong(String name, long def) {
        return prefs.getLong(name, def);
    }


    public boolean getBoolean(String name, boolean def) {
        return prefs.getBoolean(name, def);
    }

    public void putBoolean(String name, boolean val) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(name, val);
        ed.apply();
    }

    /**
     * 获取唯一标识，32位uuid,没有短线
     */
    public String getUuid() {
        String val = getString("uuid");
        // A missing or empty value creates a new UUID, which is stored with its dashes.
        if (TextUtils.isEmpty(val)) {
            val = UUID.randomUUID().toString();
            putString("uuid", val);
        }
        // Dashes are removed on every read, so the 8-4-4-4-12 groups come back as one 32-character
        // string that is stable across calls.
        return val.replaceAll("-", "");
    }

    public void remove(String key) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.remove(key);
        ed.apply();
    }
}
