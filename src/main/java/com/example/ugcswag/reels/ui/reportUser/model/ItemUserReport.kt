package com.example.ugcswag.reels.ui.reportUser.model

import com.microsoft.clarity.t7.c

/**
 * Unlike Data, every field is non-null and mutable, so each needs a value when built.
 */
data class ItemUserReport(
    @c(value = "creatorUserId")
    var creatorUserId: Int,

    @c(value = "id")
    var id: Int,

    @c(value = "reportReason")
    var reportReason: String,

    @c(value = "userId")
    var userId: Int

)
