package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * No defaults here, so every field must be supplied at construction.
 */
data class SessionData(
    @c("authToken")
    val authToken: Any?,
    @c("isRegistered")
    val isRegistered: Boolean,
    @c("mobileNo")
    val mobileNo: Any?
)
