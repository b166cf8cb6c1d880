/*
 * Holds one page of reel items with its paging counts, which Gson fills from the reels section of
 * Data.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName

data class Reels(
	@SerializedName("pageNumber")
	val pageNumber: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("pageSize")
	val pageSize: Int? = null,

	@SerializedName("items")
	val items: List<ItemsItem>? = null,

	@SerializedName("totalElements")
	val totalElements: Int? = null
)
