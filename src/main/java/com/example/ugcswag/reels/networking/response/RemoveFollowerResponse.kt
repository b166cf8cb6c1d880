package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * responseCode defaults to 0 and status to false, not null, when the constructor is called without
 * them.
 */
data class RemoveFollowerResponse(
    @field:c("data")
    val data: Data? = null,
    @field:c("errorMessage")
    val errorMessage: Any? = null,
    @field:c("responseCode")
    val responseCode: Int? = 0,
    @field:c("status")
    val status: Boolean? = false
)
