package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Response envelope; data, status and responseCode may each be null when absent.
 */
data class UserAction(
    @c("data")
    val data: UserActionData? = null,
    @c("errorMessage")
    val errorMessage: Any? = null,
    @c("responseCode")
    val responseCode: Int? = null,
    @c("status")
    val status: Boolean? = null
)
