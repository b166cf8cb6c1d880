package com.example.ugcswag.reels.baseCategoryModel

import com.microsoft.clarity.t7.c

/**
 * One playlist entry. Every field is nullable with a null default, so a key absent from the
 * payload leaves its property null; callers must null-check before use, including manualContents
 * and the count fields.
 */
data class ItemsItem(

	@field:c("lastUpdated")
	val lastUpdated: String? = null,

	@field:c("dateCreated")
	val dateCreated: String? = null,

	@field:c("playlistOrder")
	val playlistOrder: Int? = null,

	@field:c("description")
	val description: String? = null,

	@field:c("id")
	val id: Int? = null,

	@field:c("autoRotateDuration")
	val autoRotateDuration: String? = null,

	@field:c("autoRotate")
	val autoRotate: Boolean? = null,

	@field:c("manualContents")
	val manualContents: List<ManualContentsItem>? = null,

	@field:c("title")
	val title: String? = null,

	@field:c("type")
	val type: String? = null,

	@field:c("contentType")
	val contentType: String? = null,

	@field:c("maxContentCount")
	val maxContentCount: Int? = null,

	@field:c("contentCount")
	val contentCount: Int? = null,

	@field:c("status")
	val status: String? = null
)
