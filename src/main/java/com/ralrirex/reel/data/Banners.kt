/*
 * One page of banners: item list plus paging counters, all nullable.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * bannerList is typed Any, so Gson leaves it as generic maps, lists or primitives.
 */
data class Banners(

	@field:SerializedName("items")
	val items: List<ItemsItem>? = null,
	@field:SerializedName("pageSize")
	val pageSize: Int? = null,
	@field:SerializedName("totalElements")
	val totalElements: Int? = null,
	@field:SerializedName("pageNumber")
	val pageNumber: Int? = null,
	@field:SerializedName("totalPages")
	val totalPages: Int? = null,
	@field:SerializedName("bannerList")
	val bannerList: Any? = null
) : Serializable
