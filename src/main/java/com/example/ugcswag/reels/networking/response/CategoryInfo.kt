package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * All fields default to null, so callers must handle a missing id or name.
 */
data class CategoryInfo(

	@field:c("displayName")
	val displayName: String? = null,

	@field:c("id")
	val id: Int? = null,

	@field:c("type")
	val type: Int? = null,

	@field:c("displayNameZhCn")
	val displayNameZhCn: String? = null
)
