/*
 * Holds one page of a paged item list with its page number, size and totals; any missing JSON key
 * leaves null.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class Users(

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
