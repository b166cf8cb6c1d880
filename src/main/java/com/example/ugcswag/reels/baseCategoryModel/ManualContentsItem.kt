package com.example.ugcswag.reels.baseCategoryModel

import com.microsoft.clarity.t7.c

/**
 * Manual content reference; contentOrder and contentId may each be null.
 */
data class ManualContentsItem(

	@field:c("contentOrder")
	val contentOrder: Int? = null,

	@field:c("contentId")
	val contentId: String? = null
)
