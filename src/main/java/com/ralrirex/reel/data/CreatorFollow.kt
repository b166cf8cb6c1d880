package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Fields are non-null without defaults, yet reflective parsing can still leave them null.
 */
data class CreatorFollow(

	@field:c("data")
	val data: CreatorFollowItem,

	@field:c("errorMessage")
	val errorMessage: Any,

	@field:c("responseCode")
	val responseCode: Int,

	@field:c("status")
	val status: Boolean
)
