/*
 * Holds one page of banner items and its paging counts as Gson reads them, and implements
 * Serializable so Java serialization can write it.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key the JSON omits stays null, and bannerList, typed Any?, is
 * left untyped.
 */
data class Banners(
	@SerializedName("items")
	val items: List<ItemsItem>? = null,

	@SerializedName("pageSize")
	val pageSize: Int? = null,

	@SerializedName("totalElements")
	val totalElements: Int? = null,

	@SerializedName("pageNumber")
	val pageNumber: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("bannerList")
	val bannerList: Any? = null
): Serializable
