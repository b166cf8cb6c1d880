package com.example.ugcswag.reels.ui.reportUser.model

import com.microsoft.clarity.t7.c

/**
 * Every property may be null, so callers must handle a missing creator, user or reason.
 */
data class Data constructor(
    @c(value = "creator") val creator: Creator? = null,
    @c(value = "id") val id: Int? = null,
    @c(value = "user") val user: User? = null,
    @c(value = "reportReason") val reportReason: String? = null
)
