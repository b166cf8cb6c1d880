package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Same envelope as FetchReelsResponse, but data holds a DataPlaylist payload.
 */
data class PlayListResponse(
    @c("data")
    val `data`: DataPlaylist? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
