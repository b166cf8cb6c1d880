/*
 * Holds one page of follower entries, its page number and size, and total element and page counts,
 * all filled from JSON by Gson.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllFollowerData(
    @SerializedName("items")
    val items: ArrayList<FollowerList>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("totalElements")
    val totalElements: Int? = 0,
    @SerializedName("totalPages")
    val totalPages: Int? = 0
): Serializable
