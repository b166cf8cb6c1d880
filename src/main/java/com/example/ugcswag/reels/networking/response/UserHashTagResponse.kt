package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Unlike UserProfileDataResponse, data and status here are non-null and have no defaults.
 */
data class UserHashTagResponse(
    @c("data")
    val `data`: UserHashTagData,
    @c("errorMessage")
    val errorMessage: Any,
    @c("responseCode")
    val responseCode: Int,
    @c("status")
    val status: Boolean
)
