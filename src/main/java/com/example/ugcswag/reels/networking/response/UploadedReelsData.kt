/*
 * Describes one page of uploaded reels, with Gson reading each field from the JSON key of the same
 * name.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is nullable, so callers must handle a missing items list or missing paging counts.
 */
data class UploadedReelsData(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("items")
    val items: ArrayList<ReelsItemsData>? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null
)
