/*
 * Gson model for one page of reels, holding the page position and size together with its items.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so paging code must handle a missing pageNumber, totalPages or items
 * list.
 */
data class Reels(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null,

    @SerializedName("items")
    val items: List<ItemsItem>? = null,

    @SerializedName("totalElements")
    val totalElements: Int? = null
)
