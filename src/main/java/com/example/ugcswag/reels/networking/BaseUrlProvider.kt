/*
 * Reads the R.string.ugc_base_url resource through AppClass.appClass on each call.
 */
package com.example.ugcswag.reels.networking

import com.example.ugcswag.reels.R
import com.ralrirex.reel.AppClass

/**
 * The section's backend when the settings hold no base URL of their own.
 */
object BaseUrlProvider {
    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun get(): String = AppClass.appClass.getString(R.string.ugc_base_url)
}
