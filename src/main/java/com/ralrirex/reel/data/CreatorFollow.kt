/*
 * Response envelope wrapping one CreatorFollowItem.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so missing keys can still leave data null.
 */
data class CreatorFollow(

	@field:SerializedName("data")
	val data: CreatorFollowItem,

	@field:SerializedName("errorMessage")
	val errorMessage: Any,

	@field:SerializedName("responseCode")
	val responseCode: Int,

	@field:SerializedName("status")
	val status: Boolean
)
