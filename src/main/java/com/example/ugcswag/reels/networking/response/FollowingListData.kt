/*
 * Gson model for one page of a following list: its items plus paging counts.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves items null but each count 0.
 */
data class FollowingListData(
    @SerializedName("items")
    val items: ArrayList<FollowingList>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("totalElements")
    val totalElements: Int? = 0,
    @SerializedName("totalPages")
    val totalPages: Int? = 0
)
