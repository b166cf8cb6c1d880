package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Both data and errorMessage may be absent; check status and responseCode before reading data.
 */
data class CreateFollowResponse(
    @c("data") val data: CreateFollowData? = null,
    @c("errorMessage") val errorMessage: Any? = null,
    @c("responseCode") val responseCode: Int? = null,
    @c("status") val status: Boolean? = null
)
