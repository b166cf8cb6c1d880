package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Every field is nullable with a default, and status defaults to false, so a no-argument instance
 * reads as unsuccessful.
 */
data class UserProfileDataResponse(
    @c("data")
    val `data`: UserAuthData? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = false
)
