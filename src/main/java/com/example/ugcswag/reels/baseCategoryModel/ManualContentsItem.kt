/*
 * Pairs a content id with its order position; Gson leaves either null when absent.
 */
package com.example.ugcswag.reels.baseCategoryModel

import com.google.gson.annotations.SerializedName

data class ManualContentsItem(

	@field:SerializedName("contentOrder")
	val contentOrder: Int? = null,

	@field:SerializedName("contentId")
	val contentId: String? = null
)
