package com.example.ugcswag.reels.playListContentModel

import com.microsoft.clarity.t7.c

/**
 * Every property defaults to null, so an instance can be built with no arguments. Both the items
 * list and each entry in it may be null.
 */
data class Tags(

	@field:c("pageNumber")
	val pageNumber: Int? = null,

	@field:c("totalPages")
	val totalPages: Int? = null,

	@field:c("pageSize")
	val pageSize: Int? = null,

	@field:c("items")
	val items: List<ItemsItem?>? = null,

	@field:c("totalElements")
	val totalElements: Int? = null
)
