/*
 * Callback for see-all taps, carrying a nullable position and a type string.
 */
package com.ralrirex.reel.bottomSheet

interface SeeAllClickListener {
    fun onSeeAllClickListener(position: Int?, type: String)
}
