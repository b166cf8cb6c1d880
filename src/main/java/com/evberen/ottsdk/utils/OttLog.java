/*
 * Writes error messages to Android's log under the given tag while a shared switch is on.
 * String.valueOf turns a null message into the text null.
 */
package com.evberen.ottsdk.utils;

import android.util.Log;

/**
 * The SDK's logger; OttSDK.setLogEnabled switches it on or off.
 */
public class OttLog {
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        OttLog.enabled = enabled;
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
