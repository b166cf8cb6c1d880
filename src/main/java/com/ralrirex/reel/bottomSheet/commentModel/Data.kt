/*
 * Gson-mapped page of comment items, with its page number, page size and the total element and
 * page counts.
 */
package com.ralrirex.reel.bottomSheet.commentModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("items")
    val items: ArrayList<CommentItemData>,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("totalPages")
    val totalPages: Int
)
