package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c
import java.util.ArrayList

/**
 * Every field is nullable and defaults to null, so a page missing "items" yields null rather than
 * an empty list. Callers must null-check before paging.
 */
data class UploadedReelsData(
    @c("pageNumber")
    val pageNumber: Int? = null,
    @c("totalPages")
    val totalPages: Int? = null,
    @c("pageSize")
    val pageSize: Int? = null,
    @c("items")
    val items: ArrayList<ReelsItemsData>? = null,
    @c("totalElements")
    val totalElements: Int? = null
)
