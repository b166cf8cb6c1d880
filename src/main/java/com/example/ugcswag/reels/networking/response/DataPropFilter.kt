/*
 * Carries one page of a paged result, with its position, page size, totals and item list.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Both the list and any element in it may be null, so callers must skip null entries.
 */
data class DataPropFilter(

    @SerializedName("pageNumber") val pageNumber: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("items") val items: List<ItemsItem?>? = null,
    @SerializedName("totalElements") val totalElements: Int? = null


)
