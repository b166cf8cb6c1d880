package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Unlike the other envelopes, fields are non-null without defaults and use statusCode.
 */
data class RemoveFavourite(
    @c("data")
    val data: Any,
    @c("errorMessage")
    val errorMessage: String,
    @c("status")
    val status: Boolean,
    @c("statusCode")
    val statusCode: Int
)
