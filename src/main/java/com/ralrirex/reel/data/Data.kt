/*
 * Carries one page of items together with its paging counters from a paged JSON response.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves null and callers must null-check before
 * paging.
 */
data class Data(
    @SerializedName("items")
    val items: List<ItemsItem> ?= null,
    @SerializedName("pageNumber")
    val pageNumber: Int?=null,
    @SerializedName("totalPages")
    val totalPages: Int?=null,
    @SerializedName("pageSize")
    val pageSize: Int?=null,
    @SerializedName("totalElements")
    val totalElements: Int?=null
)
