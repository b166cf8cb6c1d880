package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * errorMessage is typed Any?, so its JSON shape is left open; status and responseCode may each be
 * null.
 */
data class UploadedReelsResponse(
    @c("data")
    val `data`: UploadedReelsData? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
