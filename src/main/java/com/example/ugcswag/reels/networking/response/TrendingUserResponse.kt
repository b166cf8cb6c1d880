package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * All fields default to null, so callers must null-check data, status and responseCode before use.
 */
data class TrendingUserResponse(
    @c("data")
    val `data`: TrendingUserData? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
