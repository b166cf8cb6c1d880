/*
 * Whole minutes elapsed pick the unit, and each value rounds down: 90 minutes gives 1h, 2000 gives
 * 1d, and a time in the future gives just now.
 */
package com.ralrirex.reel.utils

import android.content.Context

object TimeUtil {
    /** "just now", "5m", "3h", "2d", "4w" or "1y" since the given time in milliseconds. */
    fun getTimeLabel(context: Context, timeMillis: Long): String {
        val minutes = (System.currentTimeMillis() - timeMillis) / 60_000
        return when {
            minutes < 1 -> "just now"
            minutes < 60 -> "${minutes}m"
            minutes < 60 * 24 -> "${minutes / 60}h"
            minutes < 60 * 24 * 7 -> "${minutes / (60 * 24)}d"
            minutes < 60 * 24 * 365 -> "${minutes / (60 * 24 * 7)}w"
            else -> "${minutes / (60 * 24 * 365)}y"
        }
    }
}
