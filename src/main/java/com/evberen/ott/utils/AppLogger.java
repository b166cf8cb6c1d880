/*
 * Thin static wrappers over android.util.Log that keep no state and do no buffering or filtering,
 * so each call writes at once under the caller's tag. Several names share one level: log and print
 * write verbose, debug and logDebug write debug, and info and logInfo write info, while warn and
 * error have one name each.
 */
package com.evberen.ott.utils;

import android.util.Log;

/**
 * The app's log: each level goes to android.util.Log under the given tag. A null message is
 * logged as "null".
 */
public class AppLogger {

    public static void log(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void print(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
