package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Only items may be null and defaults to null. The four paging counts are non-null Ints with no
 * default.
 */
data class UserHashTagData(
    @c("items")
    val items: ArrayList<ItemHashTag>? = null,
    @c("pageNumber")
    val pageNumber: Int,
    @c("pageSize")
    val pageSize: Int,
    @c("totalElements")
    val totalElements: Int,
    @c("totalPages")
    val totalPages: Int
)
