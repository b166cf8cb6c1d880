package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Each field is optional; a missing key in the payload leaves the matching property null.
 */
data class TypeInfo(
    @c("displayState")
    val displayState: Int? = null,
    @c("displayName")
    val displayName: String? = null,
    @c("id")
    val id: Int? = null,
    @c("displayNameZhCn")
    val displayNameZhCn: String? = null
)
