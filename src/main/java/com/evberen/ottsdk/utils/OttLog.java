package com.evberen.ottsdk.utils;

import android.util.Log;

/**
 * The SDK's logger. OttSDK.setLogEnabled switches it on or off; errors are always written.
 */
public class OttLog {
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        OttLog.enabled = enabled;
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
