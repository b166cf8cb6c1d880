/*
 * Gson model for one page of hashtag entries with paging counts; every field defaults to null.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Both items and each element in it may be null, so callers must check each.
 */
data class HashTagReelsData(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("items")
    val items: List<HashTagReelsItem?>? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null
)
