package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Same envelope shape as DownloadModel; any absent field is left null.
 */
data class FetchReelsResponse(
    @c("data")
    val `data`: Data? = null,

    @c("errorMessage")
    val errorMessage: Any? = null,

    @c("responseCode")
    val responseCode: Int? = null,

    @c("status")
    val status: Boolean? = null
)
