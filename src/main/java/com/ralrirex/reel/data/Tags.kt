/*
 * Holds one page of a Gson-parsed paged response, with its position, size and totals plus the
 * items; any field may be null.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("items")
    val items: List<ItemsItem?>? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null
)
