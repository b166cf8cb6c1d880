/*
 * Describes one page of a paged response and the items it carries, filled in by Gson.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property but id defaults to null, so code can build a page while leaving out any of its
 * fields.
 */
data class Users(

	@field:SerializedName("pageNumber")
	val pageNumber: Int? = null,

	@field:SerializedName("totalPages")
	val totalPages: Int? = null,

	@field:SerializedName("pageSize")
	val pageSize: Int? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem>? = null,

	@field:SerializedName("totalElements")
	val totalElements: Int? = null,

	@field:SerializedName("id")
	val id: Int?
): Serializable
