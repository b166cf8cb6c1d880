/*
 * One page of trending users as Gson reads it from JSON, with the page position, size and totals
 * alongside the items.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any missing paging key stays null.
 */
data class TrendingUserData(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("items")
    val items: ArrayList<TrendingUserItem>? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null
)
