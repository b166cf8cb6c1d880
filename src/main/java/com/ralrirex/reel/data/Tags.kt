package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * One page of a paged tag listing. Every field defaults to null, so a missing key stays null
 * rather than zero.
 */
data class Tags(
    @c("pageNumber")
    val pageNumber: Int? = null,
    @c("totalPages")
    val totalPages: Int? = null,
    @c("pageSize")
    val pageSize: Int? = null,
    @c("items")
    val items: List<ItemsItem?>? = null,
    @c("totalElements")
    val totalElements: Int? = null
)
