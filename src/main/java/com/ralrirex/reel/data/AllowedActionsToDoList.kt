package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every flag is nullable and defaults to null, so an absent key reads as null rather than false.
 */
data class AllowedActionsToDoList(

	@field:c("post")
	val post: Boolean? = null,
	@field:c("comment")
	val comment: Boolean? = null,
	@field:c("liked")
	val liked: Boolean? = null,
	@field:c("duet")
	val duet: Boolean? = null,
)
