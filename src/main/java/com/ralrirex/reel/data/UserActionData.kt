package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every field defaults to null, so an absent key stays null, not false.
 */
data class UserActionData(

	@c("isFollowing")
	val isFollowing: Boolean? = null,

	@c("isLiked")
	val isLiked: Boolean? = null,

	@c("viewCount")
	val viewCount: Any? = null,

	@c("isFavourite")
	val isFavourite: Boolean? = null
)
