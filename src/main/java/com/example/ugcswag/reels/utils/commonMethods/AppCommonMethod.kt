package com.example.ugcswag.reels.utils.commonMethods

import android.content.Context

/**
 * Helpers the section's lists and uploads share.
 */
object AppCommonMethod {

    /** The list (portrait) image url of a picture, through the image CDN when one is set. */
    fun getListPRImage(url: String, context: Context): String =
        com.ralrirex.reel.utils.getListPRImage(url, context)

    /** A name part that differs for each upload. */
    @JvmStatic
    fun currentTimeStamp(): String = System.currentTimeMillis().toString()
}
