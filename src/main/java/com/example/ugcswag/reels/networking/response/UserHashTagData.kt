/*
 * Describes one page of hashtag items with the paging counters for page number, page size, total
 * elements and total pages.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class UserHashTagData(
    @SerializedName("items")
    val items: ArrayList<ItemHashTag>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("totalPages")
    val totalPages: Int
)
