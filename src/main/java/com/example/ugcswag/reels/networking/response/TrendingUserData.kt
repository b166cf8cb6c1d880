package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Every paging field defaults to null, so callers must handle absent counts or items before
 * paging.
 */
data class TrendingUserData(
    @c("pageNumber")
    val pageNumber: Int? = null,
    @c("totalPages")
    val totalPages: Int? = null,
    @c("pageSize")
    val pageSize: Int? = null,
    @c("items")
    val items: ArrayList<TrendingUserItem>? = null,
    @c("totalElements")
    val totalElements: Int? = null
)
