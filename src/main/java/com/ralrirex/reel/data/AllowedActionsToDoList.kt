/*
 * Gson-mapped set of four optional permission flags.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys stay null, distinct from false.
 */
data class AllowedActionsToDoList(

	@field:SerializedName("post")
	val post: Boolean? = null,
	@field:SerializedName("comment")
	val comment: Boolean? = null,
	@field:SerializedName("liked")
	val liked: Boolean? = null,
	@field:SerializedName("duet")
	val duet: Boolean? = null,
)
