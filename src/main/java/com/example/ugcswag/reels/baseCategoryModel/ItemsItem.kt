/*
 * Gson fills these fields from a JSON object by the names in the SerializedName annotations. Every
 * property is nullable with a null default, so an absent key leaves null. Nested manualContents
 * entries parse into ManualContentsItem objects.
 */
package com.example.ugcswag.reels.baseCategoryModel

import com.google.gson.annotations.SerializedName

/**
 * Dates and autoRotateDuration stay unparsed strings. Nothing here checks contentCount against
 * maxContentCount.
 */
data class ItemsItem(

	@field:SerializedName("lastUpdated")
	val lastUpdated: String? = null,

	@field:SerializedName("dateCreated")
	val dateCreated: String? = null,

	@field:SerializedName("playlistOrder")
	val playlistOrder: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("autoRotateDuration")
	val autoRotateDuration: String? = null,

	@field:SerializedName("autoRotate")
	val autoRotate: Boolean? = null,

	@field:SerializedName("manualContents")
	val manualContents: List<ManualContentsItem>? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("contentType")
	val contentType: String? = null,

	@field:SerializedName("maxContentCount")
	val maxContentCount: Int? = null,

	@field:SerializedName("contentCount")
	val contentCount: Int? = null,

	@field:SerializedName("status")
	val status: String? = null
)
