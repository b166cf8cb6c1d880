package com.example.ugcswag.reels.douvideo.model

import com.microsoft.clarity.t7.c

/**
 * Every field is nullable, so a body without data or status still parses and callers must check
 * for null.
 */
data class ProfileAnalyticsResponse(
    @c("data")
    val data: Data? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("status")
    val status: Boolean? = null,
    @c("responseCode")
    val responseCode: Int? = null
)
