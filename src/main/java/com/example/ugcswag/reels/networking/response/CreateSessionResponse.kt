package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Unlike the follow response, these fields have no defaults and non-null types, so a missing key
 * is not caught at construction.
 */
data class CreateSessionResponse(
    @c("data") val data: SessionData,
    @c("errorMessage") val errorMessage: Any?,
    @c("status") val status: Boolean,
    @c("statusCode") val statusCode: Int,
    @c("responseCode") var responseCode: Int,
)
