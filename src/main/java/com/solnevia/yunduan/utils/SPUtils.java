/*
 * Typed getters and setters over one private SharedPreferences file. Each call looks the file up
 * again through MyApplication.getInstance(), so any use before MyApplication.onCreate has set the
 * instance has nothing to reach.
 */
package com.solnevia.yunduan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnevia.yunduan.init.MyApplication;

/**
 * The app's settings, kept in one SharedPreferences file reached through the Application, so
 * static initialisers can read them too.
 */
public class SPUtils {
    private static final String FILE_NAME = "yunduan_sp";

    private static SharedPreferences sp() {
        // The framework caches SharedPreferences per file name within the process, so repeated
        // lookups return the same object.
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after a put already sees the new value.
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
