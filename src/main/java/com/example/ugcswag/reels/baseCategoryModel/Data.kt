package com.example.ugcswag.reels.baseCategoryModel

import com.google.gson.annotations.SerializedName

/**
 * A page of the playlists the discover screen shows as rails.
 */
data class Data(
    @field:SerializedName("items")
    val items: List<ItemsItem>? = null,
    @field:SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @field:SerializedName("pageSize")
    val pageSize: Int? = null,
    @field:SerializedName("totalElements")
    val totalElements: Int? = null,
    @field:SerializedName("totalPages")
    val totalPages: Int? = null
)
