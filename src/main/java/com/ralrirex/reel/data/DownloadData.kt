package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Both values are nullable strings; expirationTime is kept unparsed, as sent.
 */
data class DownloadData(
    @c("downloadLink")
    val downloadLink: String? = null,
    @c("expirationTime")
    val expirationTime: String? = null
)
