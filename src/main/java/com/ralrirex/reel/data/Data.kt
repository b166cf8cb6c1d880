package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every field defaults to null, so a response omitting paging fields still parses; callers must
 * null-check items and counts.
 */
data class Data(
    @c("items")
    val items: List<ItemsItem> ?= null,
    @c("pageNumber")
    val pageNumber: Int?=null,
    @c("totalPages")
    val totalPages: Int?=null,
    @c("pageSize")
    val pageSize: Int?=null,
    @c("totalElements")
    val totalElements: Int?=null
)
