package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * One page of results; the list and each of its elements may be null.
 */
data class Users(

	@c("pageNumber")
	val pageNumber: Int? = null,

	@c("totalPages")
	val totalPages: Int? = null,

	@c("pageSize")
	val pageSize: Int? = null,

	@c("items")
	val items: List<ItemsItem?>? = null,

	@c("totalElements")
	val totalElements: Int? = null
)
