/*
 * The test is strictly greater: an offset of 0.6 counts, while exactly 0.5 does not.
 */
package com.ralrirex.reel.utils

object Helper {
    /** True once a swipe has moved the next page past the middle of the screen. */
    fun isScreenHalfScrolled(positionOffset: Float): Boolean = positionOffset > 0.5f
}
