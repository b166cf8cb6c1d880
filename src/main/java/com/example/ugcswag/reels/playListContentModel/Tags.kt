/*
 * Carries one page of items with its paging counts, read from JSON by Gson.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, and items may contain null entries.
 */
data class Tags(

	@field:SerializedName("pageNumber")
	val pageNumber: Int? = null,

	@field:SerializedName("totalPages")
	val totalPages: Int? = null,

	@field:SerializedName("pageSize")
	val pageSize: Int? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null,

	@field:SerializedName("totalElements")
	val totalElements: Int? = null
)
