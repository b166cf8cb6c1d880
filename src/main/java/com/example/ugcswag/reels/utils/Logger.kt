/*
 * Thin wrappers over android.util.Log. All but e write under the fixed UgcSwag tag, and @JvmStatic
 * lets Java callers use them as static methods.
 */
package com.example.ugcswag.reels.utils

import android.util.Log

/**
 * The section's log lines, under one tag unless a tag is given.
 */
object Logger {
    private const val TAG = "UgcSwag"

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun w(throwable: Throwable) {
        Log.w(TAG, throwable)
    }
}
