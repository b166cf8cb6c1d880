package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * All paging fields are nullable; treat both null and empty items as no results.
 */
data class Reels(
    @c("pageNumber")
    val pageNumber: Int? = null,

    @c("totalPages")
    val totalPages: Int? = null,

    @c("pageSize")
    val pageSize: Int? = null,

    @c("items")
    val items: List<ItemsItem>? = null,

    @c("totalElements")
    val totalElements: Int? = null
)
