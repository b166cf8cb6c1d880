/*
 * Reads and writes single long and string values in a named, app-private SharedPreferences file,
 * opening it on each call; defaultPreferencesName is a shared, reassignable file name callers can
 * pass.
 */
package com.evberen.analytics.plugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper methods to read and write values in shared preferences
 */
public class PreferenceStore {

    public static String defaultPreferencesName = "EvbeRenAnalyticsPreferences";


    /**
     * Returns defaultValue when the key is absent; a key stored as another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static long getLong2(Context context, String sharedPreferencesName, String key, long defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    public static String getString2(Context context, String sharedPreferencesName, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }

    /**
     * commit writes synchronously on the calling thread and returns whether the value was written
     * to storage.
     */
    public static boolean putLong(Context context, String sharedPreferencesName, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }


    public static boolean putString(Context context, String sharedPreferencesName, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

}
