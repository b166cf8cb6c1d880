package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every field defaults to null, so callers must null-check status and data.
 */
data class DownloadModel(
    @c("data")
    val `data`: DownloadData? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
