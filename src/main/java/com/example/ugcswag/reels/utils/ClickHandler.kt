package com.example.ugcswag.reels.utils

import android.os.SystemClock

/**
 * One timestamp shared across the whole app, so a click anywhere blocks clicks everywhere for the
 * delay.
 */
object ClickHandler {

    // the time of the last click, initialized at 0 and is set after every successful click
    private var mLastClickTime: Long = 0

    /**
     * which checks if the time elapsed between two clicks is greater than the delay
     * @return true if allowed
     */
    @JvmStatic
    fun allowClick(): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()
        // Uses elapsedRealtime, so wall-clock changes do not affect it; 1200 ms must pass, e.g. a
        // click at 1000 after one at 0 is refused.
        val allowClick = currentClickTime - mLastClickTime > 1200
        if (allowClick) {
            mLastClickTime = currentClickTime
        }
        return allowClick
    }

    /**
     * inverse of allowClick
     *
     * @return true when disallowed
     */
    @JvmStatic
    fun disallowClick(): Boolean {
        // Calling this still records an allowed click, so it must not be paired with allowClick
        // for the same tap.
        return !allowClick()
    }


}
