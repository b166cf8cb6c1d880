package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Here data is a plain String, unlike the object payloads elsewhere.
 */
data class LikeDislikeShare(
    @c("data")
    val `data`: String? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
