/*
 * Holds follow, like and favourite flags plus a view count parsed by Gson; any absent JSON key
 * stays null.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class UserActionData(

	@SerializedName("isFollowing")
	val isFollowing: Boolean? = null,

	@SerializedName("isLiked")
	val isLiked: Boolean? = null,

	@SerializedName("viewCount")
	val viewCount: Any? = null,

	@SerializedName("isFavourite")
	val isFavourite: Boolean? = null
)
