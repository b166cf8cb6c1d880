package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * All four fields are non-null with no defaults, and errorMessage is typed Any, so readers must
 * check its runtime type.
 */
data class UserAlreadyExists(
    @c("data")
    val `data`: String,
    @c("errorMessage")
    val errorMessage: Any,
    @c("responseCode")
    val responseCode: Int,
    @c("status")
    val status: Boolean
)
