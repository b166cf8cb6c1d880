package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * All fields default to null, so a no-argument instance is valid; callers must null-check each.
 */
data class SimpleResponse(
    @c("data")
    val data: String? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
