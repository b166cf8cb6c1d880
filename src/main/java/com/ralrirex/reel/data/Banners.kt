package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c
import java.io.Serializable

/**
 * Serializable lets it pass through Android bundles; ItemsItem must also be Serializable or
 * writing it fails. Paging fields are null when absent.
 */
data class Banners(

	@field:c("items")
	val items: List<ItemsItem>? = null,
	@field:c("pageSize")
	val pageSize: Int? = null,
	@field:c("totalElements")
	val totalElements: Int? = null,
	@field:c("pageNumber")
	val pageNumber: Int? = null,
	@field:c("totalPages")
	val totalPages: Int? = null,
	@field:c("bannerList")
	val bannerList: Any? = null
) : Serializable
