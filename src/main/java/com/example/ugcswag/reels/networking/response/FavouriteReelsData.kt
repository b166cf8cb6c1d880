/*
 * Holds one page of favourite reels, with the same paging fields as DataPropFilter.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * items is read into a mutable java.util.ArrayList, unlike the List used in DataPropFilter.
 */
data class FavouriteReelsData(
    @SerializedName("pageNumber") val pageNumber: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("items") val items: ArrayList<FavouriteReelsItem>? = null,
    @SerializedName("totalElements") val totalElements: Int? = null
)
